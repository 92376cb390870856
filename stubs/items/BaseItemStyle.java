// Stand-in for Material NavigationBarView.OnItemSelectedListener: compile-only marker.
package items;

public interface BaseItemStyle {
}
