/*
 * Plain Activity that serves as its own dialog listener for both cancel and button-click events.
 * Those callbacks and the pause and resume steps are native, and they run only after
 * NativeUtil.classesInit0 has initialized the class.
 */
package team.dev.epro.apkcustom.activities;

import android.app.Activity;
import android.content.DialogInterface;

import core.DialogHelper;

import listeners.ClickHandler;

import xyz.easypro.ecrypt.NativeUtil;

public class DisconnectVPN extends Activity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    /**
     * Built during construction with this activity passed in, so it exists before onResume can
     * run.
     */
    public final ClickHandler clickHandler = new ClickHandler(3, this);
    public DialogHelper dialogHelper;

    static {
        NativeUtil.classesInit0(78);
    }

    @Override
    public final native void onCancel(DialogInterface dialog);

    @Override
    public final native void onClick(DialogInterface dialog, int which);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();
}
