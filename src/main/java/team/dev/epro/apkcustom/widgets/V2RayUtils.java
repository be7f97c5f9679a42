/*
 * Builds one shared Gson with pretty printing and a Double adapter whose conversion runs natively,
 * and exposes two native helpers, one turning a String into a String and one yielding a
 * StreamSettingsObject from a V2rayNGUtils.
 */
package team.dev.epro.apkcustom.widgets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.m_2;
import com.google.gson.n_2;

import dev.epro.v2ray.model.transport.StreamSettingsObject;
import dev.epro.v2ray.util.V2rayNGUtils;

import xyz.easypro.ecrypt.NativeUtil;

public final class V2RayUtils {

    /**
     * Set in the static initializer, so it is ready once the class has loaded.
     */
    public static Gson gson;

    static {
        NativeUtil.classesInit0(319);
        GsonBuilder builder = new GsonBuilder();
        // Adapter for Double values; its body is implemented natively
        builder.registerTypeAdapter(Double.class, new n_2<Double>() {
            static {
                NativeUtil.classesInit0(381);
            }

            @Override
            public final native m_2 a(Object src);
        });
        builder.setPrettyPrinting();
        // The adapter and pretty printing must be registered before create(), since they then
        // apply to this instance.
        gson = builder.create();
    }

    public static native String a(String str);

    public static native StreamSettingsObject b(V2rayNGUtils v2);

}
