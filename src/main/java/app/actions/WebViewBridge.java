/*
 * Carries a page's request to open a url from the web view into the owner's view model as an
 * event.
 */
package app.actions;

import android.webkit.JavascriptInterface;

import app.threading.MainThreads;
import app.ui4.OpenWebViewEvent;
import app.ui4.ConfigViewModel;
import app.viewmodel.ViewModelRef;

/**
 * JS bridge "DtStartWebViewActivity": posts the page's url as an OpenWebViewEvent to the owner's
 * ConfigViewModel on the main thread (the main screen opens it in the web view activity).
 */
public final class WebViewBridge {
    /**
     * The view model is read through this reference when the page calls, not when the bridge is
     * made.
     */
    public final ViewModelRef owner;

    public WebViewBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute(String url) {
        // Android calls JavascriptInterface methods off the main thread, so the post is moved onto
        // it.
        MainThreads.runOnMainThread(() -> {
            ((ConfigViewModel) owner.viewModel).postMessage(new OpenWebViewEvent(url));
            // The Kotlin Function0 that the helper takes needs Unit as its result.
            return kotlin.Unit.INSTANCE;
        });
    }
}
