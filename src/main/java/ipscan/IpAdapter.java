package ipscan;

// Held only by a field of MobileIPHunter, whose native code fills and uses it.
public class IpAdapter {
}
