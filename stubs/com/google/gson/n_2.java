// Stand-in for Gson's JsonSerializer (shrunk name): turns one value of type T into a JSON element.
package com.google.gson;

public interface n_2<T> {
    m_2 a(Object src);
}
