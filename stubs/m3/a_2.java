// Stand-in for a shrunk library class; only a field of UDPService holds it, and UDPService's native code fills it.
package m3;

public class a_2 {
}
