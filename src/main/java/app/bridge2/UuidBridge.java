/*
 * Gives the page read and write access to the uuid. Reads come straight from UserViewModel.uuid,
 * and writes travel through DispatchFunction.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.dispatch.DispatchFunction;
import app.user.UserDataSource;
import app.threading.MainThreads;
import app.ui4.UserViewModel;

public final class UuidBridge {
    public final UserDataSource store;

    public UuidBridge(UserDataSource store) {
        this.store = store;
    }

    /**
     * get reads the view model value on the calling thread. set posts the change to the main
     * thread as DispatchFunction tag 9.
     */
    @JavascriptInterface
    public final String get() {
        // The cast requires store.viewModel to be a UserViewModel, and the String cast lets a null
        // value through to the page.
        return (String) ((UserViewModel) store.viewModel).uuid.getValue();
    }

    @JavascriptInterface
    public final void set(String value) {
        // The value is handed on as is, including null or empty text.
        MainThreads.runOnMainThread(new DispatchFunction(this, 9, value));
    }
}
