/*
 * Activity holding a JSON string with a CodeView and Highlighter to show it, a source file and an
 * export file, and save and share buttons in a floating action menu. Every method here is native,
 * including the lifecycle and permission-result handlers, so the public fields are the state they
 * share. NativeUtil.classesInit0 runs when the class is initialized, before any instance or static
 * native call.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;

import androidx.activity.result.c_2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import base.BaseActivity;
import base.Callback;

import highlight.Highlighter;

import java.io.File;
import java.util.UUID;

import team.dev.epro.apkcustom.widgets.jsonhighlight.CodeView;

import xyz.easypro.ecrypt.NativeUtil;

public class GeneratedConfig extends BaseActivity {
    public static final int defaultFlag = 0;
    public File configFile;
    public String configJson;
    public CodeView codeView;
    public File exportFile;
    public FloatingActionButton saveFab;
    public FloatingActionButton shareFab;
    public FloatingActionMenu fabMenu;
    public c_2 permissionLauncher;
    public Highlighter highlighter;
    public UUID uuid;
    public String fileName;
    /**
     * Created once per instance during construction with the activity passed in, so it is ready
     * before onCreate runs.
     */
    public final Callback backHandler = new Callback(8, this);
    /**
     * Starts false on each new instance because boolean fields default to false.
     */
    public boolean isSaved;

    static {
        NativeUtil.classesInit0(9);
    }

    public static native void w(int code, String text);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onPause();

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public final native void onResume();

    public final native void u();

    public final native void v(String text);
}
