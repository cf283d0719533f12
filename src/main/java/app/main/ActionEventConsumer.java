/*
 * Adapts a MainObserverAction into a one-argument function. The function hands a ConsumableEvent
 * to one of the action's routers, chosen by kind, and returns Unit.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui4.ConsumableEvent;

public final class ActionEventConsumer implements Function1 {
    public final int kind;
    public final MainObserverAction actions;

    public ActionEventConsumer(MainObserverAction actions, int i) {
        this.kind = i;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 picks handleNavigation and kind 1 picks handleReloadRequest. Every other value,
        // including negatives, picks handleScreenCommand. An argument that is not a
        // ConsumableEvent throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ConsumableEvent) obj).consume(this.actions.handleNavigation);
                break;
            case 1:
                ((ConsumableEvent) obj).consume(this.actions.handleReloadRequest);
                break;
            default:
                ((ConsumableEvent) obj).consume(this.actions.handleScreenCommand);
                break;
        }
        return Unit.INSTANCE;
    }
}
