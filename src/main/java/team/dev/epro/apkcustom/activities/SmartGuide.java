/*
 * Activity that overrides only onCreate, natively, which runs after NativeUtil.classesInit0 has
 * initialized the class.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;

import base.BaseActivity;

import xyz.easypro.ecrypt.NativeUtil;

public class SmartGuide extends BaseActivity {
    static {
        NativeUtil.classesInit0(47);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);
}
