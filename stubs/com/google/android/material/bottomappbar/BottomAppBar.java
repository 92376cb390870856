// Stand-in for Material BottomAppBar: compile-only (its Behavior is a cast target; nothing builds either).
package com.google.android.material.bottomappbar;

/**
 * Unlike Material's BottomAppBar, which is a Toolbar, this stub is no View.
 */
public class BottomAppBar {
    public static class Behavior {
    }
}
