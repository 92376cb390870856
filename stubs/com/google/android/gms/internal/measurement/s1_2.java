// Stand-in for the gms measurement proto RuntimeEntity (type 1 unknown, 2 string, 3 number, 4 boolean, 5 statement).
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class s1_2 {
    private final int type;
    private final String name;
    private final String str;
    private final Double num;
    private final Boolean bool;
    private final List<s1_2> children;

    public s1_2(int type, String name, String str, Double num, Boolean bool, List<s1_2> children) {
        this.type = type;
        this.name = name;
        this.str = str;
        this.num = num;
        this.bool = bool;
        this.children = children == null ? Collections.<s1_2>emptyList() : children;
    }

    public int v() {
        return type;
    }

    public boolean u() {
        return str != null;
    }

    public String p() {
        return str == null ? "" : str;
    }

    public boolean t() {
        return num != null;
    }

    public double n() {
        return num == null ? 0 : num;
    }

    public boolean s() {
        return bool != null;
    }

    public boolean r() {
        return bool != null && bool;
    }

    public List q() {
        return children;
    }

    public String o() {
        return name == null ? "" : name;
    }
}
