/*
 * Activity that takes permission results through PermissionCallback and keeps the launching Intent
 * and its data Uri in public fields. Its lifecycle, permission handling and the helpers u, v and w
 * are native methods. The static block passes the class to NativeUtil.classesInit0 once, when the
 * class is initialized, so that runs before any instance exists or any native method is called.
 */
package team.dev.epro.apkcustom.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.BaseActivity;

import permissions.Code;
import permissions.PermissionCallback;

import xyz.easypro.ecrypt.NativeUtil;

public class ConfigImport extends BaseActivity implements PermissionCallback {
    public Intent launchIntent;
    public Uri dataUri;

    static {
        NativeUtil.classesInit0(92);
    }

    @Code(1922)
    private native void methodRequiresReadWrite();

    public static native void u(ConfigImport configImport, String value);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public final native void v();

    public final native void w();
}
