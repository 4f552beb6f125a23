// Stand-in for AndroidX LruCache (obfuscated b.e.e): bounded by the summed sizes f(key, value), least recently used out first.
package b.e;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(16, 0.75f, true);
    private final int maxSize;
    private int size;

    public e_2(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The size of an entry. */
    protected int f(K key, V value) {
        return 1;
    }

    /** Get. */
    public synchronized V c(K key) {
        return map.get(key);
    }

    /** Put: evicts the least recently used entries past the bound. */
    public synchronized V d(K key, V value) {
        V old = map.put(key, value);
        size += f(key, value) - (old == null ? 0 : f(key, old));
        for (Iterator<Map.Entry<K, V>> it = map.entrySet().iterator(); size > maxSize && it.hasNext(); ) {
            Map.Entry<K, V> e = it.next();
            size -= f(e.getKey(), e.getValue());
            it.remove();
        }
        return old;
    }
}
