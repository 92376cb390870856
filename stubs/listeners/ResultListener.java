// Stand-in for a result listener base (no members are called).
package listeners;

public interface ResultListener {
}
