package app.main;

import actions.ActionDispatcher;

import app.dispatch2.MainActivityProvider;

/**
 * Three handles held by position. Nothing is null-checked.
 */
public final class ServiceHandles {
    public final ActionDispatcher first;
    public final ActionDispatcher second;
    public final MainActivityProvider third;

    public ServiceHandles(ActionDispatcher first, ActionDispatcher second, MainActivityProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
