/*
 * VpnService that is also a Handler.Callback, so messages sent to a handler built with it arrive
 * at handleMessage. It keeps the VPN file descriptor, a wake lock, two child processes, two
 * threads and notification objects in shared public fields. The lifecycle callbacks, the instance
 * methods d, e, b and c, and the static a are all native.
 */
package team.dev.epro.apkcustom.sockets.udp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import c9.a_2;

import xyz.easypro.ecrypt.NativeUtil;

public class UDPService extends VpnService implements Handler.Callback {

    public static final int STATUS_NOTIFICATION_ID = 0;

    static {NativeUtil.classesInit0(38);}

    public NotificationCompat.Builder notificationBuilder;
    public ParcelFileDescriptor vpnInterface;
    public NotificationManager notificationManager;
    /**
     * While held, a wake lock keeps the CPU running with the screen off until release is called.
     */
    public PowerManager.WakeLock wakeLock;
    public x4.a_2 sessionState;
    public w8.a_2 statsCollector;
    public HttpsURLConnection connection;
    public File filesDir, logFile, configFile, tempFile;
    public Handler handler;
    public Thread workerThread;
    public Thread monitorThread;
    /**
     * Child processes keep running after the service ends unless each Process is destroyed.
     */
    public Process coreProcess;
    public Process tunProcess;
    public String serverHost;
    public a_2 primaryLink;
    public a_2 secondaryLink;
    public m3.a_2 engineState;
    public boolean running;

    @Override public final native void onCreate();
    @Override public final native int onStartCommand(Intent intent, int flags, int startId);
    @Override public final native boolean handleMessage(Message msg);

    /**
     * Host, user, password and both ports all arrive as strings, so no numeric port check happens
     * at this boundary.
     */
    public final native void d(String hostname, String user, String pass, String wsPort, String udpgwPort);
    public final native void e();
    public final native PendingIntent b();
    public final native void c(int state, String status, boolean logStatus);

    public static native void a(UDPService service);
}
