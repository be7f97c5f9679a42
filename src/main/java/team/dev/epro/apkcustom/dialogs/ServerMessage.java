/*
 * Message dialog with an icon, a text view for the message and a close button but no input field;
 * all setup runs in the final native onCreate.
 */
package team.dev.epro.apkcustom.dialogs;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import f.q_2;

import xyz.easypro.ecrypt.NativeUtil;

public class ServerMessage extends q_2 {

    static {NativeUtil.classesInit0(68);}

    public static final int DEFAULT_FLAG = 0;

    public ImageView iconView;
    public TextView messageView;
    public Button closeButton;

    @Override public final native void onCreate(Bundle savedInstanceState);
}
