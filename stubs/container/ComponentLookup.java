// Stand-in for Firebase ComponentContainer.
package container;

import java.util.Set;

public interface ComponentLookup {
    Set allOf(wiring.QualifiedKey key);
}
