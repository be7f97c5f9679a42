/*
 * Activity with host and port text fields, matching ValueSpinner selectors, a save button, a
 * ConfigManager and a map of settings. onCreate and onPause are native and work on these fields,
 * after NativeUtil.classesInit0 has run at class initialization.
 */
package team.dev.epro.apkcustom.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import config.ConfigManager;

import base.BaseActivity;
import base.Callback;

import java.util.HashMap;

import team.dev.epro.apkcustom.widgets.ValueSpinner;

import xyz.easypro.ecrypt.NativeUtil;

public class PsiphonSettings extends BaseActivity {
    /**
     * Raw HashMap with undeclared key and value types. It stays null until assigned because it has
     * no initializer.
     */
    public HashMap settingsMap;
    public EditText hostEdit;
    public EditText portEdit;
    public ValueSpinner hostSpinner;
    public ValueSpinner portSpinner;
    public Button saveButton;
    public ConfigManager configManager;
    /**
     * Built during construction with the activity passed in, so it exists before onCreate.
     */
    public final Callback clickHandler = new Callback(10, this);

    static {
        NativeUtil.classesInit0(26);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onPause();
}
