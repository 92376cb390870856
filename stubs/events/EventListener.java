// Stand-in for androidx Transition.TransitionListener.
package events;

public interface EventListener {
    void onStart(EventSource source);

    void onEnd(EventSource source);

    void onCancel(EventSource source);

    /**
     * Takes no source, unlike the library's onTransitionPause(Transition).
     */
    void onPause();

    void onResume();
}
