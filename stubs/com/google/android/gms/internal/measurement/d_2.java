// Stand-in for a gms measurement array value.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class d_2 extends n_2.Value {
    public d_2() {
        super(new ArrayList<n_2>());
    }

    @SuppressWarnings("unchecked")
    private List<n_2> list() {
        return (List<n_2>) v;
    }

    public int x() {
        return list().size();
    }

    /** Sets the element at index, growing the array with nulls as needed. */
    public void D(int index, n_2 value) {
        if (index < 0) throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        List<n_2> list = list();
        while (list.size() <= index) list.add(null);
        list.set(index, value);
    }
}
