// Stand-in for a Material NavigationBarView item-list listener type.
package items;

public interface BaseItemListStyle {
}
