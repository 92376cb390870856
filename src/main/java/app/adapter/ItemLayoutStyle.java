package app.adapter;

import android.content.Context;

import items.ItemView;

/**
 * Supplies only this item's default margin and layout resource ids.
 */
public final class ItemLayoutStyle extends ItemView {
    public ItemLayoutStyle(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131099754;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131427364;
    }
}
