/*
 * Coordinator-layout behavior created from XML attributes; its three final native overrides each
 * take a child view and a dependency view, two of them with the parent as well.
 */
package team.dev.epro.apkcustom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import xyz.easypro.ecrypt.NativeUtil;

public class SnackBarBehavior extends b0.b_2 {

    static {NativeUtil.classesInit0(205);}

    /**
     * Ignores context and attrs and implicitly calls the superclass constructor that takes no
     * arguments.
     */
    public SnackBarBehavior(Context context, AttributeSet attrs) {}

    @Override public final native boolean b(View child, View dependency);
    @Override public final native boolean d(CoordinatorLayout parent, View child, View dependency);
    @Override public final native void e(CoordinatorLayout parent, View child, View dependency);
}
