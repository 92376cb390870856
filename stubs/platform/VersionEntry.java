// Stand-in for Firebase LibraryVersion.
package platform;

public class VersionEntry {
}
