/*
 * Dialog taking a long URL and an alias in two separate text fields, with an input layout, icon
 * and shorten button; setup runs in the final native onCreate.
 */
package team.dev.epro.apkcustom.dialogs;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import f.q_2;

import xyz.easypro.ecrypt.NativeUtil;

public class ShortUrl extends q_2 {

    static {NativeUtil.classesInit0(229);}

    public static final int DEFAULT_FLAG = 0;

    public TextInputLayout inputLayout;
    public ImageView iconView;
    public EditText longUrlInput;
    public EditText aliasInput;
    public Button shortenButton;
    /**
     * Only non-view state in the dialog; as a Java boolean field it starts false.
     */
    public boolean loading;

    @Override public final native void onCreate(Bundle savedInstanceState);
}
