// Stand-in for a gms measurement statement value: a name and its argument values.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class o_2 extends n_2.Value {
    public o_2(String name, List args) {
        super(Arrays.asList(name, new ArrayList<Object>(args)));
    }
}
