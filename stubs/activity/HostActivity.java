// Stand-in for AppCompatActivity under the alias the fragments cast their host to.
package activity;

public class HostActivity extends ui.HostActivity {
}
