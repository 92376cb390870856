/*
 * Declares no members of its own and adds nothing to BaseItemStyle.
 */
package app.adapter;

import items.BaseItemStyle;

public interface ItemStyle extends BaseItemStyle {
}
