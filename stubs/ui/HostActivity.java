// Stand-in for AppCompatActivity under one of the app's aliases.
package ui;

public class HostActivity extends app.compat.HostActivity {
}
