/*
 * Declares service-injection and component marker types without any members.
 */
package app.registry;

import component.ComponentMarker;

import services.ServiceInjector;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class NoopModule implements ServiceInjector, ComponentMarker {
}
