/*
 * Shared holder passed to the username, password and uuid bridges, so all three work on one view
 * model object. The object is stored as given, with no null check.
 */
package app.user;

/**
 * Holder of the user view model shared by the username, password and uuid bridges.
 */
public final class UserDataSource {
    public final Object viewModel;

    public UserDataSource(Object viewModel) {
        this.viewModel = viewModel;
    }
}
