/*
 * Activity with a RecyclerView of apps backed by an AppAdapter, a progress bar, two switches and a
 * list of selected entries. It also has a permission launcher and an options menu. Creation, menu
 * handling, pause and resume are native and share these public fields. The class is passed to
 * NativeUtil.classesInit0 when it is initialized.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.List;

import applist.AppAdapter;

import xyz.easypro.ecrypt.NativeUtil;

public class ProxifiedApps extends BaseActivity {
    public static final int defaultMode = 0;
    public AppAdapter adapter;
    /**
     * Raw List, so the type of the selected entries is not declared here.
     */
    public List selectedApps;
    public RecyclerView appList;
    public ProgressBar progressBar;
    public SwitchCompat proxySwitch;
    public SwitchCompat bypassSwitch;
    /**
     * Result launcher field. It is null until a native method assigns it, because it has no
     * initializer.
     */
    public c_2 permissionLauncher;

    static {
        NativeUtil.classesInit0(169);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();
}
