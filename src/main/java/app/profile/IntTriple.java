/*
 * Holds three mutable int fields that start at zero; the int constructor ignores its argument.
 */
package app.profile;

public final class IntTriple {
    public int width = 0;
    public int height = 0;
    public int depth = 0;

    public IntTriple() {
    }

    public IntTriple(int i) {
    }
}
