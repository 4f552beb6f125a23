// Stand-in for Gson's TypeToken (obfuscated c.d.b.a0.a): the type argument of an anonymous subclass.
package c.d.b.a0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public Type e() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
