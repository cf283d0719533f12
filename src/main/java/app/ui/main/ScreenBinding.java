/*
 * Pairs a root view with up to two layout bindings that each carry a WebView, and lets a caller
 * apply one action to whichever of those WebViews is present. Equality, hashing and the text form
 * cover the root, both bindings and the stored onDestroyWebView function.
 */
package app.ui.main;

import android.view.View;

import app.keystore.ModuleDeclarations;
import app.webbinding.WebViewLayoutBinding;
import ui.MainLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ScreenBinding {
    public final View root;
    public final MainLayoutBinding mainLayout;
    public final WebViewLayoutBinding webViewLayout;
    public final Function1 onDestroyWebView;

    /**
     * Only root is null-checked; mainLayout and webViewLayout may arrive null or be cleared by the
     * mask, and the rest of the class treats null as absent.
     */
    public ScreenBinding(View view, MainLayoutBinding mainLayout, WebViewLayoutBinding webViewLayout, int mask) {
        // Bits 2 and 4 of the mask leave mainLayout and webViewLayout unset
        mainLayout = (mask & 2) != 0 ? null : mainLayout;
        webViewLayout = (mask & 4) != 0 ? null : webViewLayout;
        ModuleDeclarations destroyAction = new ModuleDeclarations(4);

        Intrinsics.checkNotNullParameter(view, "root");

        this.root = view;
        this.mainLayout = mainLayout;
        this.webViewLayout = webViewLayout;
        this.onDestroyWebView = destroyAction;
    }

    /**
     * Uses the function passed in, not the stored onDestroyWebView field; it runs on mainLayout's
     * WebView first, then on webViewLayout's, skipping a null binding, so with both present it is
     * invoked twice.
     */
    public final void destroyWebViews(kotlin.jvm.functions.Function1 onDestroyAction) {
        MainLayoutBinding mainLayout = this.mainLayout;
        if (mainLayout != null) {
            onDestroyAction.invoke(mainLayout.webView);
        }
        WebViewLayoutBinding webViewLayout = this.webViewLayout;
        if (webViewLayout != null) {
            onDestroyAction.invoke(webViewLayout.webView);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenBinding)) {
            return false;
        }
        ScreenBinding screenBinding = (ScreenBinding) obj;
        return Intrinsics.areEqual(this.root, screenBinding.root) &&
               Intrinsics.areEqual(this.mainLayout, screenBinding.mainLayout) &&
               Intrinsics.areEqual(this.webViewLayout, screenBinding.webViewLayout) &&
               Intrinsics.areEqual(this.onDestroyWebView, screenBinding.onDestroyWebView);
    }

    @Override
    public final int hashCode() {
        // root is dereferenced here, so it must be non-null. A null mainLayout or webViewLayout
        // contributes 0 to the hash.
        int hash = this.root.hashCode() * 31;
        MainLayoutBinding mainLayout = this.mainLayout;
        int hashCode = (hash + (mainLayout == null ? 0 : mainLayout.hashCode())) * 31;
        WebViewLayoutBinding webViewLayout = this.webViewLayout;
        // Each null binding adds 0 before a multiply by 31, so with both null root is scaled three
        // times: root.hashCode() * 29791 + onDestroyWebView.hashCode().
        return this.onDestroyWebView.hashCode() + ((hashCode + (webViewLayout != null ? webViewLayout.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The labels activity and webView name the mainLayout and webViewLayout fields.
        return "ScreenBinding(root=" + this.root + ", activity=" + this.mainLayout + ", webView=" + this.webViewLayout + ", onDestroyWebView=" + this.onDestroyWebView + ")";
    }
}
