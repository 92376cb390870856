// Stand-in for androidx.lifecycle.Lifecycle.State (declaration order = isAtLeast order).
package androidx.lifecycle;

public enum p_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
