// Stand-in for kotlin.NoWhenBranchMatchedException.
package control;

public final class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
}
