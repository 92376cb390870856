// Stand-in for androidx.navigation.NavGraph (the concrete graph).
package app.navigation;

public class DestinationGraph extends navigation.DestinationGraph {
}
