/*
 * Dialog with an icon, a name text field and a confirm button as public fields; creation and each
 * resume go through final native overrides.
 */
package team.dev.epro.apkcustom.dialogs;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import f.q_2;

import xyz.easypro.ecrypt.NativeUtil;

public class PackageName extends q_2 {

    static {NativeUtil.classesInit0(106);}

    public static final int DEFAULT_FLAG = 0;

    public ImageView iconView;
    public Button confirmButton;
    public EditText nameInput;

    @Override public final native void onCreate(Bundle savedInstanceState);
    @Override public final native void onResume();
}
