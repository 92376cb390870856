// Stand-in for Material BottomAppBar: compile-only (its Behavior is a cast target; nothing builds either).
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public BottomAppBar(Context context) {
        super(context);
    }

    public static class Behavior {
    }
}
