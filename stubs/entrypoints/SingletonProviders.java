// Stand-in for Hilt ActivityRetained/Service component-builder entry points.
package entrypoints;

public interface SingletonProviders {
}
