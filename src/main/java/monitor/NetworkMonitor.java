package monitor;

import android.net.DhcpInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.bugs4u.proxyserver.core.Tun2Socks;

import team.dev.epro.apkcustom.sockets.socks.SocksVPNService;

// The VPN's worker: makes the tunnel, with the network's DNS server, and hands it to tun2socks,
// which sends its traffic to the Socks5Server on port 1082. Mode 3 is the SOCKS VPN's worker.
public class NetworkMonitor implements Runnable {
    private static final int MTU = 1500;

    private final SocksVPNService service;
    private final DhcpInfo dhcpInfo;

    public NetworkMonitor(SocksVPNService service, int mode, DhcpInfo dhcpInfo) {
        this.service = service;
        this.dhcpInfo = dhcpInfo;
    }

    @Override
    public void run() {
        VpnService.Builder builder = SocksVPNService.getVpnBuilder(service);
        builder.setMtu(MTU).addAddress("10.10.10.1", 24).addRoute("0.0.0.0", 0);
        int dns = dhcpInfo == null ? 0 : dhcpInfo.dns1;
        if (dns != 0) {
            builder.addDnsServer((dns & 0xff) + "." + (dns >> 8 & 0xff) + "." + (dns >> 16 & 0xff) + "." + (dns >>> 24));
        }
        ParcelFileDescriptor tunnel = builder.establish();
        if (tunnel == null) {
            SocksVPNService.requestStop(service);
            return;
        }
        SocksVPNService.setTunnelDescriptor(service, tunnel);
        Tun2Socks.Start(tunnel, MTU, "10.10.10.2", "255.255.255.0", "127.0.0.1:1082");
    }
}
