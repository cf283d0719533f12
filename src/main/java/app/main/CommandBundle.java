package app.main;

import actions.ActionDispatcher;

/**
 * Four dispatchers held by position only. No null checks, and nothing distinguishes them but their
 * order.
 */
public final class CommandBundle {
    public final ActionDispatcher first;
    public final ActionDispatcher second;
    public final ActionDispatcher third;
    public final ActionDispatcher fourth;

    public CommandBundle(ActionDispatcher first, ActionDispatcher second, ActionDispatcher third, ActionDispatcher fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
