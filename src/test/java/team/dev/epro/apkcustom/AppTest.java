package team.dev.epro.apkcustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.StorageUtil;
import team.dev.epro.apkcustom.sockets.socks.SocksVPNService;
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

    @Test
    public void socksVpnRevokeLogsStopAndStops() throws Exception {
        SocksVPNService service = Robolectric.buildService(SocksVPNService.class).create().get();
        try {
            service.onStartCommand(null, 0, 1);
        } catch (NullPointerException hidden) {
            // startVpn asks getSystemService for the notification service by a hidden name and gets null
        }
        service.onRevoke();
        assertTrue(Files.readString(StorageUtil.logFile.toPath()).contains("VPN stopped"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void socksVpnWithProxyStartsSocksServerAndRevokeStopsIt() throws Exception {
        App.storage.prefs.edit().putString("custom_proxy", "http://127.0.0.1:8080@").commit();
        SocksVPNService service = Robolectric.buildService(SocksVPNService.class).create().get();
        try {
            service.onStartCommand(null, 0, 1);
        } catch (NullPointerException hidden) {
            // the notification service's hidden name, after the SOCKS server has started
        }
        assertTrue(connects(1082, true));
        service.onRevoke();
        assertFalse(connects(1082, false));
    }

    // Tries the loopback port until it answers as expected, for up to two seconds.
    private static boolean connects(int port, boolean expected) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
                if (expected) {
                    return true;
                }
            } catch (IOException refused) {
                if (!expected) {
                    return false;
                }
            }
            Thread.sleep(100);
        }
        return !expected;
    }
}
