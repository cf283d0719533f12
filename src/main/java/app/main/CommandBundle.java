package app.main;

import screen.ScreenMain;

/**
 * Four dispatchers held by position only. No null checks, and nothing distinguishes them but their
 * order.
 */
public final class CommandBundle {
    public final ScreenMain first;
    public final ScreenMain second;
    public final ScreenMain third;
    public final ScreenMain fourth;

    public CommandBundle(ScreenMain first, ScreenMain second, ScreenMain third, ScreenMain fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
