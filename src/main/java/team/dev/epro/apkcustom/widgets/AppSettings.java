package team.dev.epro.apkcustom.widgets;

import android.content.SharedPreferences;

// The connection settings that the user keeps: profiles of fields by name, the selected one, and a custom proxy.
public class AppSettings {
    public static final int PROFILE_FIELDS = 10;

    private final SharedPreferences prefs;

    public AppSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getSelectedProfile() {
        return prefs.getString("selected_profile", "default");
    }

    // Field i of a profile is kept under "profile.<name>.<i>"; a field never set is empty.
    public String[] getProfile(String name) {
        String[] fields = new String[PROFILE_FIELDS];
        for (int i = 0; i < PROFILE_FIELDS; i++) {
            fields[i] = prefs.getString("profile." + name + "." + i, "");
        }
        return fields;
    }

    public String getCustomProxy() {
        return prefs.getString("custom_proxy", "");
    }
}
