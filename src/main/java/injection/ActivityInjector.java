package injection;

/** Injector of MainActivity; the activity component also serves its fragments. */
public interface ActivityInjector extends app.battery.background.AlarmFragmentComponent {
}
