// Stand-in for androidx Transition (as an event source).
package events;

public interface EventSource {
}
