package app.battery.background;

/** Injector of AlarmFragment (served by the activity component). */
public interface AlarmFragmentComponent {
}
