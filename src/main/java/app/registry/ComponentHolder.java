package app.registry;

/** The application component's injector of App. */
public interface ComponentHolder {
}
