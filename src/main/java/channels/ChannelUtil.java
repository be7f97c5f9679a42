/*
 * Makes the VPN's notification channel, with ID "vpn" and low importance, under the display name
 * the caller gives.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class ChannelUtil {
    public static final String CHANNEL_ID = "vpn";

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
