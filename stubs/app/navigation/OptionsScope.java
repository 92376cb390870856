// Stand-in for androidx.navigation.NavOptionsBuilder.
package app.navigation;

public final class OptionsScope {
    public final AnimationOptions animations = new AnimationOptions();
    public int popUpToId = -1;
    public boolean inclusive;

    /** NavOptionsBuilder.build(). */
    public NavigationOptions build() {
        // Animations are dropped here, unlike NavOptionsBuilder, whose built options carry the
        // enter and exit animations.
        return new NavigationOptions(popUpToId, inclusive);
    }
}
