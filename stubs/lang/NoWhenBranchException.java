// Stand-in: a minified alias of kotlin.NoWhenBranchMatchedException.
package lang;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
