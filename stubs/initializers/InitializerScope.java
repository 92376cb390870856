// Stand-in for androidx CreationExtras (a type only: nothing reads or writes extras).
package initializers;

public final class InitializerScope {
}
