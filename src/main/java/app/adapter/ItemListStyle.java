/*
 * Declares no members of its own and adds nothing to BaseItemListStyle.
 */
package app.adapter;

import items.BaseItemListStyle;

public interface ItemListStyle extends BaseItemListStyle {
}
