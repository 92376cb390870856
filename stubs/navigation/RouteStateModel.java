// Stand-in for androidx.navigation NavControllerViewModel (compile-only).
package navigation;

public final class RouteStateModel {
}
