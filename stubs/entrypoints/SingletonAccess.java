// Stand-in for Hilt FragmentGetContextFix entry point (singleton side).
package entrypoints;

public interface SingletonAccess extends dagger.hilt.android.internal.managers.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
