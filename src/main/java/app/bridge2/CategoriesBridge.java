/*
 * Exposes to a WebView's JavaScript a JSON array of the category view model's categories, each
 * with its configs nested inside. execute reads the current screen state and collects, for every
 * category, the configs whose categoryId equals the category id. It turns each non-empty group
 * into maps and serializes the list with org.json. Categories with no configs are left out of the
 * array, and null is returned while the screen state has no value yet.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.viewmodel.ViewModelRef;
import app.model.ConfigItem;
import app.model.Category;
import app.state.UiState;
import app.ui4.CategoryViewModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public final class CategoriesBridge {
    public final ViewModelRef host;

    public CategoriesBridge(ViewModelRef host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        // JavaScript interface methods are called on a WebView background thread, so this reads
        // whatever value the LiveData holds at that moment rather than waiting for the main
        // thread.
        UiState state = (UiState) ((CategoryViewModel) host.viewModel).screenState.getValue();
        if (state == null) return null;

        Iterable categories = state.categories;
        ArrayList result = new ArrayList();

        // Each category scans the whole config list, so the cost is categories times configs. The
        // output keeps the categories' order and, within each one, the configs' list order.
        for (Category category : (Iterable<Category>) categories) {
            ArrayList items = new ArrayList();
            for (Object item : state.configs) {
                if (((ConfigItem) item).categoryId == category.id) {
                    items.add(item);
                }
            }

            Map map;
            // Example: a category with id 3 and no config whose categoryId is 3 gets a null map
            // here and is skipped below, so it never appears in the JSON.
            if (items.isEmpty()) {
                map = null;
            } else {
                // items is a collection, so collectionSizeOrDefault returns its size and the list
                // of maps is presized exactly.
                ArrayList itemMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                int size = items.size();
                int index = 0;
                while (index < size) {
                    ConfigItem config = (ConfigItem) items.get(index);
                    index++;
                    itemMaps.add(MapsKt.mapOf(
                        new Pair("id", config.id),
                        new Pair("name", config.name),
                        new Pair("description", config.description),
                        new Pair("mode", config.mode),
                        new Pair("sorter", config.sorter),
                        new Pair("icon", config.icon)
                    ));
                }
                map = MapsKt.mapOf(
                    new Pair("id", category.id),
                    new Pair("name", category.name),
                    new Pair("sorter", category.sorter),
                    new Pair("color", category.color),
                    new Pair("items", itemMaps)
                );
            }

            if (map != null) {
                result.add(map);
            }
        }

        // JSONArray wraps the nested maps and lists as JSON objects and arrays, so each category
        // becomes an object whose "items" is an array of config objects.
        JSONArray jsonArray = new JSONArray(result);
        return jsonArray.toString();
    }
}
