/*
 * Runs a VPN service that can route traffic through a SOCKS5 server it runs on local port 1082,
 * with a network-monitor worker thread and an optional native helper process. Each start command
 * rebuilds the shared state (tunnel state, locale, builder, date format). startVpn then parses the
 * selected profile's proxy string to start the SOCKS server, and the worker thread is started only
 * if none is alive. The worker reads the service's fields through the static accessors and can
 * call back into it. stopVpn tears down in a fixed order: descriptor, Tun2Socks, helper process,
 * worker thread, log entry and preference flag, foreground state, then the SOCKS server and proxy
 * engine.
 */
package team.dev.epro.apkcustom.sockets.socks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.DhcpInfo;
import android.net.VpnService;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;

import channels.ChannelUtil;

import channelsetup.ChannelSetup;

import command.CommandBuilder;

import diagnostics.EventLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

import monitor.NetworkMonitor;

import org.bugs4u.proxyserver.core.Tun2Socks;

import proxy.ProxyEngine;

import socks5.Socks5Server;

import storage.StorageUtil;

import strings.StringConcat;

import team.dev.epro.apkcustom.App;
import team.dev.epro.apkcustom.MainActivity;
import team.dev.epro.apkcustom.sockets.SSHTunnelService;
import team.dev.epro.apkcustom.widgets.AppConstants;
import team.dev.epro.apkcustom.widgets.AppSettings;

import tunnel.TunnelState;

import xyz.easypro.ecrypt.utils.Crypt;
import xyz.easypro.httpcustom.R;

public class SocksVPNService extends VpnService {
    public String proxyHost;
    public int proxyPort;
    /**
     * Written by the worker through setTunnelDescriptor; stopVpn closes it and clears it to null
     * so a second stop skips the close.
     */
    public ParcelFileDescriptor tunnelDescriptor;
    public SimpleDateFormat dateFormat;
    /**
     * Null means no SOCKS server is running; startVpn only builds one while this is null, so
     * repeated start commands reuse the running server.
     */
    public Socks5Server socksServer;
    public ProxyEngine proxyEngine;
    public Locale locale;
    public Thread workerThread;
    public TunnelState tunnelState;
    public VpnService.Builder vpnBuilder;
    public final String token = Crypt.decode(Crypt.xrc(""));
    /**
     * Holds the running helper process; the stop branch of controlProcess destroys it and resets
     * it to null.
     */
    public Process process = null;
    /**
     * These three files are set only by the start branch of controlProcess, so the stop branch
     * null-checks them in case no start ever ran.
     */
    public File configFile = null;
    public File commandFile;
    public File lockFile;

    // Accessors used by the worker runnables.
    public static String getToken(SocksVPNService service) {
        return service.token;
    }

    public static VpnService.Builder getVpnBuilder(SocksVPNService service) {
        return service.vpnBuilder;
    }

    public static TunnelState getTunnelState(SocksVPNService service) {
        return service.tunnelState;
    }

    public static String getProxyHost(SocksVPNService service) {
        return service.proxyHost;
    }

    public static ParcelFileDescriptor getTunnelDescriptor(SocksVPNService service) {
        return service.tunnelDescriptor;
    }

    public static void setTunnelDescriptor(SocksVPNService service, ParcelFileDescriptor descriptor) {
        service.tunnelDescriptor = descriptor;
    }

    public static void requestStop(SocksVPNService service) {
        service.stopVpn();
    }

    public static SimpleDateFormat getDateFormat(SocksVPNService service) {
        return service.dateFormat;
    }

    /**
     * Routes through controlProcess with a fixed decoded mode string, so callers never pick the
     * mode themselves.
     */
    public static void launchProcess(SocksVPNService service, String binaryName, String readType, String commandName, String configName) {
        service.controlProcess(Crypt.decode(Crypt.xrc("")), binaryName, readType, commandName, configName);
    }

    public static Locale getLocale(SocksVPNService service) {
        return service.locale;
    }

    public final PendingIntent createContentIntent() {
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed there
        // and no flag is passed on older releases.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return pendingIntent;
    }

    // Starts or stops the native helper process depending on the mode.
    public final void controlProcess(String mode, String binaryName, String readType, String commandName, String configName) {
        // The config text joins configName, binaryName and readType with decoded separators; it is
        // built for every mode but written only by the start branch.
        String configContentInternal = StringConcat.finish(CommandBuilder.concat(Crypt.decode(Crypt.xrc("")), configName, Crypt.decode(Crypt.xrc("")), binaryName, Crypt.decode(Crypt.xrc(""))), readType, Crypt.decode(Crypt.xrc("")));
        if (mode.equals(Crypt.decode(Crypt.xrc("")))) {
            this.configFile = new File(StringConcat.join(commandName, Crypt.decode(Crypt.xrc(""))));
            this.commandFile = new File(commandName, Crypt.decode(Crypt.xrc("")));
            this.lockFile = new File(configName, Crypt.decode(Crypt.xrc("")));
            // A failure to create the lock file is ignored, and launching goes ahead without it.
            if (!this.lockFile.exists()) {
                try {
                    this.lockFile.createNewFile();
                } catch (IOException ignore) {
                }
            }
            // If the config cannot be written, the method returns before launching, so process
            // keeps its earlier value.
            try {
                PrintWriter configWriter = new PrintWriter(this.configFile);
                configWriter.println(configContentInternal);
                configWriter.flush();
                configWriter.close();
            } catch (Exception e) {
                return;
            }
            try {
                File executable = new File(getApplicationInfo().nativeLibraryDir, Crypt.decode(Crypt.xrc("")));
                // Launches the executable from the app's native library directory, passing the
                // command-file and config-file paths as arguments; stderr is merged into stdout.
                this.process = new ProcessBuilder().command(new String[]{executable.getAbsolutePath(), Crypt.decode(Crypt.xrc("")), this.commandFile.getAbsolutePath(), Crypt.decode(Crypt.xrc("")), this.configFile.getAbsolutePath()}).redirectErrorStream(true).start();
            } catch (IOException e) {
                // On launch failure, re-enters controlProcess with a decoded mode, two values read
                // from preferences, and SSHTunnelService's directories.
                controlProcess(Crypt.decode(Crypt.xrc("")), App.storage.prefs.getString(Crypt.decode(Crypt.xrc("")), Crypt.decode(Crypt.xrc(""))), App.storage.prefs.getString(Crypt.decode(Crypt.xrc("")), Crypt.decode(Crypt.xrc(""))), SSHTunnelService.workDir, SSHTunnelService.dataDir);
            }
        } else if (mode.equals(Crypt.decode(Crypt.xrc("")))) {
            // The process is destroyed first, before the command file it leaves behind is read.
            if (this.process != null) {
                this.process.destroy();
                this.process = null;
            }
            if (this.commandFile != null && this.commandFile.exists()) {
                StringBuilder sb = new StringBuilder();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.commandFile)));
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Lines are appended with no separator, so a multi-line file becomes one
                        // string.
                        sb.append(line);
                    }
                    reader.close();
                } catch (IOException ignore) {
                }
                String configContent = sb.toString().trim();
                // An empty or whitespace-only command file runs nothing, but the file is still
                // deleted below.
                if (!configContent.isEmpty()) {
                    try {
                        // Runs a decoded prefix followed by the file content as a command and
                        // blocks until it exits; errors and interrupts are ignored.
                        Runtime.getRuntime().exec(Crypt.decode(Crypt.xrc("")) + configContent).waitFor();
                    } catch (InterruptedException | IOException ignore) {
                    }
                }
                this.commandFile.delete();
            }
            if (this.lockFile != null && this.lockFile.exists()) {
                this.lockFile.delete();
            }
            if (this.configFile != null) {
                this.configFile.delete();
            }
        }
    }

    public final void startVpn() {
        if (this.socksServer == null) {
            String proxy;
            boolean proxyOnly = false;
            try {
                // Index 9 of the profile is parsed with Boolean.valueOf, so anything but "true"
                // (any case) gives false; an exception, such as a short array, also leaves false.
                proxyOnly = Boolean.valueOf(App.settings.getProfile(App.settings.getSelectedProfile())[9]);
            } catch (Exception ignore) {
            }
            if (App.settings.getProfile(App.settings.getSelectedProfile())[1].isEmpty()) {
                proxy = App.settings.getCustomProxy();
            } else {
                proxy = App.settings.getProfile(App.settings.getSelectedProfile())[1];
            }
            // proxyOnly flips the preference. Example: profile[1]="A" and custom="B" give "A"
            // normally, but "B" when proxyOnly is set; "A" is used only if custom is empty.
            if (proxyOnly) {
                proxy = App.settings.getCustomProxy().isEmpty() ? App.settings.getProfile(App.settings.getSelectedProfile())[1] : App.settings.getCustomProxy();
            }
            // With fewer than two parts after splitting, no SOCKS server is started, but the
            // worker thread below is still started.
            String[] split = proxy.split(Crypt.decode(Crypt.xrc("")));
            if (split.length > 1) {
                String credentialSeparator = Crypt.decode(Crypt.xrc(""));
                String fieldSeparator = Crypt.decode(Crypt.xrc(""));
                this.proxyHost = split[1].split(credentialSeparator)[0].split(fieldSeparator)[0];
                // The port is the second field before the credential separator, defaulting to 80;
                // a non-numeric port throws NumberFormatException out of startVpn.
                this.proxyPort = split[1].split(credentialSeparator)[0].split(fieldSeparator).length > 1 ? Integer.parseInt(split[1].split(credentialSeparator)[0].split(fieldSeparator)[1]) : 80;
                if (split[0].startsWith(Crypt.decode(Crypt.xrc("")))) {
                    String[] credentials = split[1].split(credentialSeparator);
                    String password;
                    String user;
                    // A credential part yields a user and an optional password (null if absent).
                    // With no credential part, both are "" if the separator still appears, else
                    // null.
                    if (credentials.length > 1) {
                        user = credentials[1].split(fieldSeparator)[0];
                        password = credentials[1].split(fieldSeparator).length > 1 ? credentials[1].split(fieldSeparator)[1] : null;
                    } else {
                        user = split[1].contains(credentialSeparator) ? "" : null;
                        password = user;
                    }
                    // For one scheme value, a local ProxyEngine is started and the SOCKS server
                    // forwards to ProxyEngine.PORT; otherwise it forwards straight to
                    // proxyHost:proxyPort.
                    if (!split[0].equals(Crypt.decode(Crypt.xrc("")))) {
                        this.socksServer = new Socks5Server(1082, this.proxyPort, this.proxyHost, user, password, split[0]);
                    } else {
                        this.proxyEngine = new ProxyEngine();
                        this.proxyEngine.start();
                        this.socksServer = new Socks5Server(1082, ProxyEngine.PORT, Crypt.decode(Crypt.xrc("")), user, password, split[0]);
                    }
                    (this.socksServer.thread = new Thread(this.socksServer)).start();
                    EventLog.record(Crypt.decode(Crypt.xrc("")));
                }
            }
        }
        if (this.workerThread == null || !this.workerThread.isAlive()) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Crypt.decode(Crypt.xrc("")));
            // Notification channels exist only from API 26, so older releases post the
            // notification without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = ChannelUtil.createChannel(getString(R.string.bl));
                ChannelSetup.configure(channel);
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Crypt.decode(Crypt.xrc("")));
            // DHCP info is read once here and handed to the monitor, so later Wi-Fi changes are
            // not reflected in it.
            DhcpInfo dhcpInfo = ((WifiManager) getApplicationContext().getSystemService(Crypt.decode(Crypt.xrc("")))).getDhcpInfo();
            // onStartCommand stored the locale before this call, so getLocale returns the default
            // from before this change.
            Locale.setDefault(new Locale(Crypt.decode(Crypt.xrc(""))));
            startForeground(R.string.bl, builder.setContentTitle(Crypt.decode(Crypt.xrc(""))).setContentText(Crypt.decode(Crypt.xrc(""))).setPriority(NotificationCompat.PRIORITY_MIN).setSmallIcon(R.drawable.g6).setContentIntent(createContentIntent()).build());
            // The monitor gets this service so it can use the static accessors and call
            // requestStop.
            this.workerThread = new Thread(new NetworkMonitor(this, 3, dhcpInfo));
            this.workerThread.start();
        }
    }

    public final void stopVpn() {
        if (this.tunnelDescriptor != null) {
            try {
                this.tunnelDescriptor.close();
                this.tunnelDescriptor = null;
            } catch (Exception ignore) {
            }
        }
        // Tun2Socks is stopped after the tunnel descriptor is closed, and the helper process is
        // stopped next.
        Tun2Socks.Stop();
        controlProcess(
                Crypt.decode(Crypt.xrc("")),
                App.storage.prefs.getString(Crypt.decode(Crypt.xrc("")), Crypt.decode(Crypt.xrc(""))),
                App.storage.prefs.getString(Crypt.decode(Crypt.xrc("")), Crypt.decode(Crypt.xrc(""))),
                SSHTunnelService.workDir,
                SSHTunnelService.dataDir
        );
        if (this.workerThread != null) {
            this.workerThread.interrupt();
            this.workerThread = null;
        }
        // Builds the log line from a decoded prefix, the date formatted by dateFormat, the app
        // label, a decoded separator and a string resource.
        StringBuilder logBuilder = new StringBuilder(Crypt.decode(Crypt.xrc("")));
        StringConcat.appendDate(this.dateFormat, logBuilder, Crypt.decode(Crypt.xrc("")));
        String message = logBuilder.append(AppConstants.logLabel).append(Crypt.decode(Crypt.xrc(""))).append(getString(R.string.b1)).toString();
        StorageUtil.writeLog(Crypt.decode(Crypt.xrc("")), message);
        SharedPreferences.Editor edit = App.storage.prefs.edit();
        // Clears a stored boolean flag so the preferences no longer mark the VPN as active.
        edit.putBoolean(Crypt.decode(Crypt.xrc("")), false);
        edit.apply();
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
        // stopSelf does not end this method, so the SOCKS server and proxy engine are still shut
        // down and cleared here.
        if (this.socksServer != null) {
            this.socksServer.stop();
            this.socksServer = null;
        }
        if (this.proxyEngine != null) {
            this.proxyEngine.stop();
            this.proxyEngine = null;
        }
    }

    @Override
    public final void onRevoke() {
        // The system calls this when VPN permission is revoked; the full teardown runs before the
        // superclass handler.
        stopVpn();
        super.onRevoke();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command replaces the tunnel state, locale, builder and date format, even
        // while a VPN is already running.
        this.tunnelState = new TunnelState();
        this.locale = Locale.getDefault();
        this.vpnBuilder = new VpnService.Builder();
        this.dateFormat = new SimpleDateFormat(Crypt.decode(Crypt.xrc("")), Locale.getDefault());
        if (intent != null) {
            String action = intent.getAction();
            if (action.equals(Crypt.decode(Crypt.xrc("")))) {
                startVpn();
            } else if (action.equals(Crypt.decode(Crypt.xrc("")))) {
                stopVpn();
            } else {
                // Any action other than the two decoded ones also starts the VPN.
                startVpn();
            }
        } else {
            startVpn();
        }
        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent, which takes the startVpn path above.
        return START_STICKY;
    }
}
