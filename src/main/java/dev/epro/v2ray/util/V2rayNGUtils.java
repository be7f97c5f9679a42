package dev.epro.v2ray.util;

// Taken only by V2RayUtils.b, whose body is native.
public class V2rayNGUtils {
}
