// Stand-in for Gson (obfuscated c.d.b.f): hands on to the real Gson.
package c.d.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class f_2 {
    private final Gson gson = new Gson();

    /** Parses JSON into the type. */
    public <T> T l(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Writes JSON. */
    public String t(Object value) {
        return gson.toJson(value);
    }
}
