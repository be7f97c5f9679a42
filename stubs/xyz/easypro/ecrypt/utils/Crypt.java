// Stand-in for the app protector's string decoder. It decodes nothing: each call returns the text it is given.
package xyz.easypro.ecrypt.utils;

public class Crypt {
    public static String xrc(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String a(String text) {
        return text;
    }
}
