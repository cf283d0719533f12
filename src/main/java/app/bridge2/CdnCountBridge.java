/*
 * Reports the size of the category screen's item list to the page, read from screenState.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.viewmodel.ViewModelRef;
import app.state.UiState;
import app.ui4.CategoryViewModel;

import java.util.List;

public final class CdnCountBridge {
    public final ViewModelRef host;

    public CdnCountBridge(ViewModelRef host) {
        this.host = host;
    }

    /**
     * Returns -1 when there is no screen state or item list, so 0 always means an empty list.
     */
    @JavascriptInterface
    public final int execute() {
        // The value is read on the calling thread without posting, so the result reflects whatever
        // screenState holds when the call lands.
        UiState state = (UiState) ((CategoryViewModel) host.viewModel).screenState.getValue();
        List cdns = state != null ? state.items : null;
        return cdns != null ? cdns.size() : -1;
    }
}
