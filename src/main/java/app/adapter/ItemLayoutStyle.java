/*
 * An ItemView that supplies the bottom-navigation item layout and its default margin dimension as
 * resource ids for the base class to use.
 */
package app.adapter;

import android.content.Context;

import com.selronor.batteryalarm.R;

import items.ItemView;

public final class ItemLayoutStyle extends ItemView {
    public ItemLayoutStyle(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
