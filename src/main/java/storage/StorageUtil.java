package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

// The app's storage: its preferences, and the log in its files folder.
public class StorageUtil {
    public static File logFile;

    public final SharedPreferences prefs;

    public StorageUtil(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        logFile = new File(context.getFilesDir(), "log.txt");
    }

    // Appends one line, the kind of entry then the message.
    public static void writeLog(String kind, String message) {
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(kind + message + "\n");
        } catch (IOException ignore) {
        }
    }
}
