/*
 * Returns to WebView JavaScript the integer stored under "config_version:v1" in the repository's
 * storage, or 0 if that key was never written. The repository must be a FilteredConfigRepository,
 * or the cast throws.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.config2.FilteredConfigRepository;
import app.viewmodel.ViewModelRef;
import app.ui4.CategoryViewModel;

public final class ConfigVersionBridge {
    public final ViewModelRef host;

    public ConfigVersionBridge(ViewModelRef host) {
        this.host = host;
    }

    @JavascriptInterface
    public final int execute() {
        return ((FilteredConfigRepository) ((CategoryViewModel) host.viewModel).configRepository).storage.decodeInt("config_version:v1", 0);
    }
}
