/*
 * Robolectric checks of the whole app. The manifest's launcher is MainActivity, and starting it
 * sets App's storage and settings; V2RayUtils.gson pretty-prints. SocksVPNService, given an HTTP
 * custom proxy, opens its SOCKS server on 1082, then on revoke logs the stop, stops itself and
 * frees the port.
 */
package team.dev.epro.apkcustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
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

import socks5.Socks5ServerTest;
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
        // App.onCreate has run by now, so storage wraps the default shared preferences.
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), App.storage.prefs);
        assertNotNull(App.settings);
    }

    /**
     * A plain object whose two fields give a known JSON shape.
     */
    static class Outbound {
        String protocol = "vmess";
        int port = 443;
    }

    @Test
    public void v2rayGsonWritesJson() {
        // The expected text needs the fields in declaration order with two-space indents.
        assertEquals("{\n  \"protocol\": \"vmess\",\n  \"port\": 443\n}", V2RayUtils.gson.toJson(new Outbound()));
    }

    @Test
    public void socksVpnStartsSocksServerAndRevokeLogsStopAndStopsAll() throws Exception {
        // commit writes synchronously, so the value is there when the service reads it.
        App.storage.prefs.edit().putString("custom_proxy", "http://127.0.0.1:8080@").commit();
        SocksVPNService service = Robolectric.buildService(SocksVPNService.class).create().get();
        try {
            service.onStartCommand(null, 0, 1);
        } catch (NullPointerException hidden) {
            // after the SOCKS server has started, startVpn asks getSystemService for the notification
            // service by a hidden name and gets null
        }
        // Retries until 1082 accepts, which shows the SOCKS server started before the exception.
        Socks5ServerTest.connect(1082).close();
        service.onRevoke();
        assertTrue(Files.readString(StorageUtil.logFile.toPath()).contains("VPN stopped"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Nothing listens on 1082 after revoke, so the connection is refused.
        assertThrows(IOException.class, () -> new Socket(InetAddress.getLoopbackAddress(), 1082));
    }
}
