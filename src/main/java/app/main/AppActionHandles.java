package app.main;

import screen.ScreenMain;

import app.dispatch2.MainActivityProvider;

/**
 * Five handles held by position with no null checks. Only the fourth is an ScreenMain; the
 * rest are providers.
 */
public final class AppActionHandles {
    public final MainActivityProvider first;
    public final MainActivityProvider second;
    public final MainActivityProvider third;
    public final ScreenMain fourth;
    public final MainActivityProvider fifth;

    public AppActionHandles(MainActivityProvider first, MainActivityProvider second, MainActivityProvider third, ScreenMain fourth, MainActivityProvider fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
