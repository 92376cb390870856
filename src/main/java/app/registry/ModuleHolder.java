/*
 * Holds a settings provider, which stays null until assigned from outside.
 */
package app.registry;

import component.ComponentMarker;

import providers.ValueProvider;

import viewmodels.ViewModelAccess;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ModuleHolder implements ViewModelAccess, ComponentMarker {

    public ValueProvider settings;
}
