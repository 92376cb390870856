// Stand-in for Hilt ActivityComponentBuilderEntryPoint.
package entrypoints;

public interface RetainedAccess {
}
