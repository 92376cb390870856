// Stand-in for androidx CreationExtras / MutableCreationExtras (map-backed).
package initializers;

import java.util.HashMap;
import java.util.Map;

public final class InitializerScope {
    private final Map<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
