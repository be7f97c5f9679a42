/*
 * AppCompatTextView whose two-argument setText override is final and native; the one-argument
 * TextView.setText passes through it as well.
 */
package team.dev.epro.apkcustom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import xyz.easypro.ecrypt.NativeUtil;

public class CustomTextView extends AppCompatTextView {

    static {NativeUtil.classesInit0(201);}

    /**
     * Only the XML-inflation constructor exists, so creating this view in code needs an
     * AttributeSet argument.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final native void setText(CharSequence text, TextView.BufferType type);
}
