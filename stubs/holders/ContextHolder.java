// Stand-in for androidx.navigation NavContext (holds the context).
package holders;

public class ContextHolder {
    public android.content.Context context;
}
