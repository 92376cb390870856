// Stand-in for Hilt FragmentGetContextFix entry point (singleton side).
package entrypoints;

public interface SingletonAccess extends N4.a_2 {
}
