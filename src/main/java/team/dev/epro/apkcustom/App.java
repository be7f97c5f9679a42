/*
 * Sets the app's shared statics at start: storage, settings, and the paths of the work and data
 * folders, made under the files folder, that SSHTunnelService holds.
 */
package team.dev.epro.apkcustom;

import android.app.Application;

import java.io.File;

import storage.StorageUtil;

import team.dev.epro.apkcustom.sockets.SSHTunnelService;
import team.dev.epro.apkcustom.widgets.AppSettings;

public class App extends Application {
    public static StorageUtil storage;
    public static AppSettings settings;

    @Override
    public void onCreate() {
        super.onCreate();
        // storage comes first because settings is built on its preferences.
        storage = new StorageUtil(this);
        settings = new AppSettings(storage.prefs);
        File workDir = new File(getFilesDir(), "work");
        File dataDir = new File(getFilesDir(), "data");
        workDir.mkdirs();
        dataDir.mkdirs();
        SSHTunnelService.workDir = workDir.getAbsolutePath();
        SSHTunnelService.dataDir = dataDir.getAbsolutePath();
    }
}
