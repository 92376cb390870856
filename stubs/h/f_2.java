// Stand-in for androidx.appcompat.app.AppCompatActivity (minified name).
package h;

public class f_2 extends base.BaseActivity {
}
