/*
 * Holds only static native entry points. The static block loads the native library when the class
 * is first initialized, and @Keep stops code shrinking from removing or renaming the class, which
 * keeps native symbol lookups matching.
 */
package team.dev.epro.apkcustom.widgets;

import androidx.annotation.Keep;

import xyz.easypro.ecrypt.utils.Crypt;

@Keep
public class AESEncrypt {
    static {
        System.loadLibrary(Crypt.a(Crypt.xrc("")));
    }

    public static native void fgh();
    public static native boolean ijk();
    public static native char[] lmn();
    public static native int opq(Object self, String keyId);
    public static native String rst(Object self, String mode, int padding);
    public static native String uvw(Object self, String keyId);
    public static native String xyz(Object self, String keyId);
}
