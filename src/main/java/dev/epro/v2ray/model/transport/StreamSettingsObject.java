package dev.epro.v2ray.model.transport;

// Returned only by V2RayUtils.b, whose body is native.
public class StreamSettingsObject {
}
