package team.dev.epro.apkcustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import team.dev.epro.apkcustom.widgets.V2RayUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherStartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), App.storage.prefs);
        assertNotNull(App.settings);
    }

    static class Outbound {
        String protocol = "vmess";
        int port = 443;
    }

    @Test
    public void v2rayGsonWritesJson() {
        assertEquals("{\n  \"protocol\": \"vmess\",\n  \"port\": 443\n}", V2RayUtils.gson.toJson(new Outbound()));
    }
}
