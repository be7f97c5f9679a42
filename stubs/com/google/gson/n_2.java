// Stand-in for Gson's JsonSerializer (shrunk name): turns one value of type T into a JSON element, and serves
// as the real JsonSerializer of the Gson library.
package com.google.gson;

import java.lang.reflect.Type;

public interface n_2<T> extends JsonSerializer<T> {
    m_2 a(Object src);

    @Override
    default JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return a(src).element;
    }
}
