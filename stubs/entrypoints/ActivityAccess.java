// Stand-in for Hilt Fragment/View component-builder entry points.
package entrypoints;

public interface ActivityAccess {
}
