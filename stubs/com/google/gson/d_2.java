// Stand-in for Gson's GsonBuilder (shrunk name); it hands on to the real GsonBuilder of the Gson library.
package com.google.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class d_2 {
    private final GsonBuilder builder = new GsonBuilder();
    /** Pretty printing. */
    public boolean j;

    /** Registers the serializer for the type that it is declared for. */
    public d_2 b(n_2<?> serializer) {
        Type type = ((ParameterizedType) serializer.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        builder.registerTypeAdapter(type, (JsonSerializer<Object>) (src, typeOfSrc, context) -> serializer.a(src).element);
        return this;
    }

    public Gson a() {
        if (j) {
            builder.setPrettyPrinting();
        }
        return builder.create();
    }
}
