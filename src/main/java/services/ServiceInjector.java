package services;

/** Injector of AlarmService. */
public interface ServiceInjector {
}
