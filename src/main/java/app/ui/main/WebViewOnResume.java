package app.ui.main;

import kotlin.Unit;

import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewOnResume extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance that calls WebView.onResume on the object it receives. The constructor
     * arguments name that target method.
     */
    public static final WebViewOnResume ON_RESUME = new WebViewOnResume(1, WebView.class, "onResume", "onResume()V", 0);

    public WebViewOnResume(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "p0");
        webView.onResume();
        return Unit.INSTANCE;
    }
}
