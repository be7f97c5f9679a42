// Stand-in for a shrunk library class; only a field of UDPService holds it, and UDPService's native code fills it.
package x4;

public class a_2 {
}
