/*
 * Adds no members; any AppInjector is simply also a ComponentHolder.
 */
package app.registry;

public interface AppInjector extends ComponentHolder {
}
