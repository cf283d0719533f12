/*
 * Lets page script look up a catalogue text by its label.
 */
package app.translate;

import android.webkit.JavascriptInterface;

import app.config.AppResources;
import app.config.AppText;
import app.config.AppTextKey;

/**
 * JS bridge "DtTranslateText": the app text stored under a label in the remote text catalog;
 * the label itself is the fallback when the catalog has no such text.
 */
public final class TranslateBridge {

    @JavascriptInterface
    public final String execute(String label) {
        // The label is passed as both the key and the fallback. An unknown label comes back to the
        // page unchanged: "greeting" returns "greeting".
        AppText appText = AppResources.get(new AppTextKey(label, label));
        return appText.value;
    }
}
