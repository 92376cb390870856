// Stand-in for a gms measurement object (map) value.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class k_2 extends n_2.Value {
    public k_2() {
        super(new HashMap<String, n_2>());
    }

    @SuppressWarnings("unchecked")
    public void m(String key, n_2 value) {
        Map<String, n_2> map = (Map<String, n_2>) v;
        if (value == null) map.remove(key);
        else map.put(key, value);
    }
}
