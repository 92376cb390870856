// Stand-in for a gms measurement flag provider interface.
package com.google.android.gms.internal.measurement;

public interface X2_2 {
}
