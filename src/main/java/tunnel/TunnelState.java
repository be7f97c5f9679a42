package tunnel;

// The state of one VPN session; SocksVPNService makes it anew at each start command.
public class TunnelState {
}
