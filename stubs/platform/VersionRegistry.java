// Stand-in for Firebase GlobalLibraryVersionRegistrar.
package platform;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
