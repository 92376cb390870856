// Stand-in for AppCompatActivity under one of the app's aliases.
package app.compat;

public class HostActivity extends androidx.appcompat.app.AppCompatActivity {
}
