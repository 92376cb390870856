// Stand-in for Firebase DefaultUserAgentPublisher.
package platform;

import java.util.Set;

public final class AgentPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    /**
     * Only stores both; the library class also turns the set into a user-agent string.
     */
    public AgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
