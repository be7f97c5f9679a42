package team.dev.epro.apkcustom.activities;

import android.app.Activity;
import android.content.DialogInterface;

import core.DialogHelper;

import listeners.ClickHandler;

import xyz.easypro.ecrypt.NativeUtil;

public class DisconnectVPN extends Activity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public final ClickHandler clickHandler = new ClickHandler(3, this);
    public DialogHelper dialogHelper;

    static {
        NativeUtil.classesInit0(78);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final native void onCancel(DialogInterface dialog);

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialog, int which);

    @Override // android.app.Activity
    public final native void onPause();

    @Override // android.app.Activity
    public final native void onResume();
}
