// Stand-in: a minified alias of kotlin.NoWhenBranchMatchedException.
package runtime;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
