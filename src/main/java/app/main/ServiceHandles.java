package app.main;

import screen.ScreenMain;

import app.dispatch2.MainActivityProvider;

/**
 * Three handles held by position. Nothing is null-checked.
 */
public final class ServiceHandles {
    public final ScreenMain first;
    public final ScreenMain second;
    public final MainActivityProvider third;

    public ServiceHandles(ScreenMain first, ScreenMain second, MainActivityProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
