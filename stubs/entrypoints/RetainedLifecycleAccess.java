// Stand-in for Hilt ActivityRetainedLifecycleEntryPoint.
package entrypoints;

public interface RetainedLifecycleAccess {
}
