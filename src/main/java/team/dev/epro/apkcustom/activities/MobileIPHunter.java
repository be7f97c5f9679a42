/*
 * Activity with an input field, a scan button, a result view and an IpAdapter, plus a list of
 * found items and an ExecutorService for background work. Two volatile flags hold scan state that
 * threads can share, and the lifecycle, touch dispatch and the helpers u and v are all native.
 * NativeUtil.classesInit0 initializes the class before any of this can run.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;
import base.Callback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import team.dev.epro.apkcustom.App;

import xyz.easypro.ecrypt.NativeUtil;

import ipscan.IpAdapter;

public class MobileIPHunter extends BaseActivity {
    public static final int defaultState = 0;
    public TextInputEditText ipInput;
    public Button scanButton;
    public TextView resultView;
    public IpAdapter adapter;
    public final Callback clickHandler = new Callback(9, this);
    /**
     * Raw ArrayList, so its element type is not declared and the compiler does not check it.
     */
    public ArrayList foundIps;
    /**
     * Declared volatile, so a write on one thread, such as an executor worker, is visible to reads
     * on any other thread. The two flags are separate fields and are never updated together as one
     * atomic step.
     */
    public volatile boolean isScanning;
    public volatile boolean isCancelled;
    public ExecutorService executor;

    static {
        NativeUtil.classesInit0(97);
    }

    /**
     * Static native entry point that takes the activity, the App instance and a Handler as
     * explicit arguments.
     */
    public static native void u(MobileIPHunter activity, App app, Handler handler);

    @Override
    public final native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    public final native void v(String text);
}
