/*
 * Holds the main layout's views as final fields, each set once in the constructor. The constructor
 * takes a single web view and stores it in both supportWebView and webView. The two fields
 * therefore always refer to the same object, and code may use either name.
 */
package ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of activity_main: the views the main-screen code reaches through the binding.
 * webView and supportWebView name the same support web view.
 */
public final class MainLayoutBinding {
    public final View root;
    public final FrameLayout adBannerContainer;
    public final EditText passwordInput;
    public final ImageView passwordVisibilityToggle;
    public final WebView supportWebView;
    public final WebView webView;
    public final EditText uuidInput;
    public final ImageView uuidVisibilityToggle;

    /**
     * There is no separate webView parameter. The root and every view are stored as given, and
     * none is checked for null.
     */
    public MainLayoutBinding(View root, FrameLayout adBannerContainer, EditText passwordInput,
            ImageView passwordVisibilityToggle, WebView supportWebView, EditText uuidInput, ImageView uuidVisibilityToggle) {
        this.root = root;
        this.adBannerContainer = adBannerContainer;
        this.passwordInput = passwordInput;
        this.passwordVisibilityToggle = passwordVisibilityToggle;
        this.supportWebView = supportWebView;
        this.webView = supportWebView;
        this.uuidInput = uuidInput;
        this.uuidVisibilityToggle = uuidVisibilityToggle;
    }
}
