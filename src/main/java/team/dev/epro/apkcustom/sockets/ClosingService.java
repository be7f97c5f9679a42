/*
 * Android service whose bind and task-removal callbacks are final and native; onTaskRemoved is
 * called when a task from this app is removed.
 */
package team.dev.epro.apkcustom.sockets;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import xyz.easypro.ecrypt.NativeUtil;

public class ClosingService extends Service {

    static {NativeUtil.classesInit0(104);}

    @Override public final native IBinder onBind(Intent intent);
    @Override public final native void onTaskRemoved(Intent rootIntent);
}
