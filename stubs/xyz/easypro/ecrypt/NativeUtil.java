// Stand-in for the app protector's runtime, which registers the bodies of the app's native methods
// from a native library that the sources do not hold. It registers nothing: a native method stays unbound.
package xyz.easypro.ecrypt;

public class NativeUtil {
    public static void classesInit0(int index) {
    }
}
