/*
 * Dialog with a single host text field; onCreate and onResume are both final and native, so the
 * screen's native code runs again on each resume.
 */
package team.dev.epro.apkcustom.dialogs;

import android.os.Bundle;
import android.widget.EditText;

import f.q_2;

import xyz.easypro.ecrypt.NativeUtil;

public class DestPing extends q_2 {

    static {NativeUtil.classesInit0(198);}

    public static final int DEFAULT_FLAG = 0;

    public EditText hostInput;

    @Override public final native void onCreate(Bundle savedInstanceState);
    @Override public final native void onResume();
}
