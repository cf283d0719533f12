/*
 * Shared, unsynchronised slot for a view model. Every bridge reads it when called, so it must be
 * set before any bridge is used.
 */
package app.viewmodel;

/**
 * Mutable holder of the view model a group of JavaScript bridges works on. The screen sets
 * {@link #viewModel} once before the bridges are registered; each bridge casts it to the view
 * model type it serves.
 */
public final class ViewModelRef {
    /**
     * Plain public field with no volatile, so write it on the thread that later registers the
     * bridges.
     */
    public Object viewModel;
}
