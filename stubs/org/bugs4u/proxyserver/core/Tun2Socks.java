// Stand-in for the native tun2socks engine (a device layer that moves the VPN's packets to a SOCKS server).
// It moves no packets: Start and Stop do nothing.
package org.bugs4u.proxyserver.core;

import android.os.ParcelFileDescriptor;

public class Tun2Socks {
    public static void Start(ParcelFileDescriptor descriptor, int mtu, String address, String netmask, String socksServer) {
    }

    public static void Stop() {
    }
}
