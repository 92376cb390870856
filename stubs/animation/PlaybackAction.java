// Stand-in for Lottie's LottieAnimationView.UserActionTaken.
package animation;

public enum PlaybackAction {
    PLAY_OPTION
}
