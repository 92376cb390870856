// Stand-in for Hilt SingletonComponent.
package singleton;

public interface SingletonMarker {
}
