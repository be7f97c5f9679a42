/*
 * Activity for checking responses, with URL and host inputs, three protocol check boxes, a check
 * button and a result list. It keeps lists of URLs, headers, results and cookies, and holds HTTP,
 * HTTPS and socket connection objects as fields. A worker pool, a separately held worker thread, a
 * ResponseParser and a ConfigManager complete the shared state. Every method is native, including
 * the lifecycle, touch dispatch and helpers u through z. NativeUtil.classesInit0 initializes the
 * class before any of them can run.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.emoji2.text.m_2;

import config.ConfigManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;
import base.Callback;

import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

import core.ResponseParser;

import xyz.easypro.ecrypt.NativeUtil;

public class ResponseChecker extends BaseActivity {
    public static final int defaultTimeout = 0;
    public TextInputEditText urlInput;
    public TextInputEditText hostInput;
    public TextInputLayout urlLayout;
    public CheckBox httpCheck;
    public CheckBox httpsCheck;
    public CheckBox sslCheck;
    public Button checkButton;
    public ListView resultList;
    public boolean isRunning;
    /**
     * Set to false explicitly, which is the same as the default for a boolean field.
     */
    public boolean isChecking = false;
    /**
     * These four lists are raw ArrayLists. They stay null until assigned because they have no
     * initializer.
     */
    public ArrayList urls;
    public ArrayList headers;
    public ArrayList results;
    public ArrayList cookies;
    public ExecutorService workerThreadPool;
    /**
     * Declared volatile, so a thread reference stored on one thread is seen by reads on any other
     * thread.
     */
    public volatile Thread workerThread;
    public final Callback clickHandler = new Callback(11, this);
    /**
     * Connections are kept as instance fields rather than locals, so every method of the activity
     * sees the same objects.
     */
    public HttpURLConnection httpConn;
    public HttpURLConnection redirectConn;
    public HttpsURLConnection httpsConn;
    public HttpsURLConnection httpsConn2;
    public Socket socket;
    public ResponseParser responseParser;
    public ConfigManager configManager;


    static {
        NativeUtil.classesInit0(213);
    }

    /**
     * Static native entry point that takes the activity, two strings and a Handler.
     */
    public static native void u(ResponseChecker activity, String first, Handler handler, String second);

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

    /**
     * Native helper that returns an HttpsURLConnection, given a string, an int and a Handler.
     */
    public final native HttpsURLConnection v(String text, int number, Handler handler);

    /**
     * Returns a raw Map for the given URL. Its key and value types are not declared.
     */
    public final native Map w(URL url);

    /**
     * Native helper that returns an m_2 instance from a Handler and a string.
     */
    public final native m_2 x(Handler handler, String text);

    public final native void y();

    /**
     * Native helper that maps one string to another string.
     */
    public final native String z(String text);
}
