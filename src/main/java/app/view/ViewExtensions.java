/*
 * Static forwarders: onClick passes to ClickUtil.setOnClick and show passes to
 * ViewVisibility.show, without changing the arguments.
 */
package app.view;

import android.view.View;

import click.ClickUtil;
import kotlin.jvm.functions.Function1;
import views.ViewVisibility;

/** Forwarders to ClickUtil and ViewVisibility. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void onClick(View view, Function1<? super View, ?> fn) {
        ClickUtil.setOnClick(view, fn);
    }

    public static void show(View view) {
        ViewVisibility.show(view);
    }
}
