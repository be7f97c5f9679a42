// Stand-in for the native tun2socks engine (a device layer that moves the VPN's packets to a SOCKS server).
// It moves no packets: Start only keeps the tunnel's descriptor, Stop lets go of it.
package org.bugs4u.proxyserver.core;

import android.os.ParcelFileDescriptor;

public class Tun2Socks {
    private static ParcelFileDescriptor tunnel;

    public static void Start(ParcelFileDescriptor descriptor, int mtu, String address, String netmask, String socksServer) {
        tunnel = descriptor;
    }

    public static void Stop() {
        tunnel = null;
    }
}
