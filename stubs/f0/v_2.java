// Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks (owns the fragment manager).
package f0;

public final class v_2 {
    public final I_2 E;

    public v_2(androidx.appcompat.app.AppCompatActivity activity) {
        E = new I_2(activity);
    }
}
