// Stand-in for Gson's JsonElement (shrunk name): it carries the real element of the Gson library.
package com.google.gson;

public class m_2 {
    public final JsonElement element;

    public m_2(JsonElement element) {
        this.element = element;
    }
}
