/*
 * Adapts WebView.onResume into a one-argument function returning Unit, matching the Function1
 * parameter of ScreenBinding.destroyWebViews; ON_RESUME is the shared instance.
 */
package app.ui.main;

import kotlin.Unit;

import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewOnResume extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final WebViewOnResume ON_RESUME = new WebViewOnResume(1, WebView.class, "onResume", "onResume()V", 0);

    public WebViewOnResume(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        // A non-WebView argument fails at this cast; null passes it and is rejected by the check
        // below.
        WebView webView = (WebView) p0;
        Intrinsics.checkNotNullParameter(webView, "p0");
        webView.onResume();
        return Unit.INSTANCE;
    }
}
