// Stand-in for Hilt GeneratedComponent.
package component;

public interface ComponentMarker {
}
