/*
 * Chrome client that shows a page's fullscreen custom view over the activity window and restores
 * the window afterwards, and forwards non-null page titles to an optional listener.
 * onShowCustomView saves the current system UI flags and requested orientation, attaches the view
 * to the decor view and goes immersive; onHideCustomView removes it, restores those values and
 * notifies the stored callback. customView marks whether a view is showing, so a second show hides
 * instead. Each method gives up if the soft reference to the activity has been cleared.
 */
package webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.dispatch2.PageCallback;

import kotlin.jvm.functions.Function1;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenChromeClient extends WebChromeClient {
    public final SoftReference activityRef;
    public View customView;
    public CustomViewCallback customViewCallback;
    public final Function1 titleListener;

    /**
     * Saved by onShowCustomView and written back by onHideCustomView; they hold zero until the
     * first show.
     */
    public int originalOrientation;
    public int originalSystemUiVisibility;

    public FullscreenChromeClient(SoftReference softReference, PageCallback pageCallback) {
        this.activityRef = softReference;
        this.titleListener = pageCallback;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return null;
        }
        // No poster is supplied while no custom view is showing.
        if (this.customView == null) {
            return null;
        }
        // drawable resource used as the video poster
        return BitmapFactory.decodeResource(activity.getResources(), com.msconect2.lite.R.drawable.ic_video_poster);
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        FrameLayout frameLayout = decorView instanceof FrameLayout ? (FrameLayout) decorView : null;
        // If the decor view is not a FrameLayout this returns before restoring anything, so
        // customView, the flags and the orientation set when showing stay as they are.
        if (frameLayout == null) {
            return;
        }
        frameLayout.removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
        activity.setRequestedOrientation(this.originalOrientation);
        CustomViewCallback customViewCallback = this.customViewCallback;
        if (customViewCallback != null) {
            // Tells the WebView the custom view is gone; the callback is then cleared so it is
            // called only once.
            customViewCallback.onCustomViewHidden();
        }
        this.customViewCallback = null;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        if (title == null) {
            return;
        }
        Function1 listener = this.titleListener;
        if (listener != null) {
            listener.invoke(title);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        if (this.customView != null) {
            // A show request while a view is already showing hides the current one and does not
            // show the new one; the new callback is never stored or called.
            onHideCustomView();
            return;
        }
        this.customView = view;
        // Saved before any change so onHideCustomView can restore the previous state exactly.
        this.originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = activity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        View decorView = activity.getWindow().getDecorView();
        FrameLayout frameLayout = decorView instanceof FrameLayout ? (FrameLayout) decorView : null;
        // If the decor view is not a FrameLayout, the view is not attached, but the state is still
        // recorded and the flags are still applied.
        if (frameLayout != null) {
            frameLayout.addView(this.customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Hides the status and navigation bars and lays content out behind them; the immersive
        // flag keeps them hidden until the user swipes from an edge.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
