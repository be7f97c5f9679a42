package channelsetup;

import android.app.NotificationChannel;

public class ChannelSetup {
    // The VPN's status is shown quietly: no badge, no vibration.
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.enableVibration(false);
    }
}
