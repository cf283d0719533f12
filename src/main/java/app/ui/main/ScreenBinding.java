package app.ui.main;

import android.view.View;
import android.webkit.WebView;

import app.keystore.ModuleDeclarations;
import app.webbinding.WebViewLayoutBinding;
import ui.MainLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ScreenBinding {
    public final View root;
    public final MainLayoutBinding activity;
    public final WebViewLayoutBinding webView;
    public final Function1 onDestroyWebView;

    /**
     * Bits other than 2 and 4 have no effect. For example, a mask of 6 leaves only root and the
     * destroy action set, and 0 keeps both arguments.
     */
    public ScreenBinding(View view, MainLayoutBinding mainLayoutBinding, WebViewLayoutBinding cancellationSignal2, int i) {
        // Bits 2 and 4 of the mask leave the activity and web view unset
        mainLayoutBinding = (i & 2) != 0 ? null : mainLayoutBinding;
        cancellationSignal2 = (i & 4) != 0 ? null : cancellationSignal2;
        // Each instance gets its own action object. That object is part of equals and hashCode, so
        // two bindings over the same views are equal only when these actions are equal.
        ModuleDeclarations destroyAction = new ModuleDeclarations(4);

        Intrinsics.checkNotNullParameter(view, "root");

        this.root = view;
        this.activity = mainLayoutBinding;
        this.webView = cancellationSignal2;
        this.onDestroyWebView = destroyAction;
    }

    /**
     * Runs the action on the layout's web view first and then on the holder's. Absent parts are
     * skipped, so with both absent the action is never called.
     */
    public final void destroyWebViews(kotlin.jvm.functions.Function1 onDestroyAction) {
        MainLayoutBinding mainLayoutBinding = this.activity;
        if (mainLayoutBinding != null) {
            onDestroyAction.invoke((WebView) mainLayoutBinding.webView);
        }
        WebViewLayoutBinding cancellationSignal2 = this.webView;
        if (cancellationSignal2 != null) {
            onDestroyAction.invoke((WebView) cancellationSignal2.webView);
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
               Intrinsics.areEqual(this.activity, screenBinding.activity) &&
               Intrinsics.areEqual(this.webView, screenBinding.webView) &&
               Intrinsics.areEqual(this.onDestroyWebView, screenBinding.onDestroyWebView);
    }

    @Override
    public final int hashCode() {
        // root is dereferenced here, so it must be non-null. A null activity or webView
        // contributes 0 to the hash.
        int hash = this.root.hashCode() * 31;
        MainLayoutBinding mainLayoutBinding = this.activity;
        int hashCode = (hash + (mainLayoutBinding == null ? 0 : mainLayoutBinding.hashCode())) * 31;
        WebViewLayoutBinding cancellationSignal2 = this.webView;
        return this.onDestroyWebView.hashCode() + ((hashCode + (cancellationSignal2 != null ? cancellationSignal2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenBinding(root=" + this.root + ", activity=" + this.activity + ", webView=" + this.webView + ", onDestroyWebView=" + this.onDestroyWebView + ")";
    }
}
