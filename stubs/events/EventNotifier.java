// Stand-in for androidx Transition.TransitionNotification.
package events;

public interface EventNotifier {
    void handleEvent(EventListener listener, EventSource source);
}
