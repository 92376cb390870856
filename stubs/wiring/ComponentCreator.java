// Stand-in for Firebase ComponentFactory.
package wiring;

public interface ComponentCreator {
    Object createComponent(container.ComponentLookup lookup);
}
