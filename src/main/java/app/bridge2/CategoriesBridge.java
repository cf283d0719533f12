package app.bridge2;

import android.webkit.JavascriptInterface;

import app.collections.CollectionSizes;
import app.collections.Maps;
import app.core.KeyValue;
import app.viewmodel.ViewModelRef;
import app.model.ActionRequest;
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

    /**
     * Returns a JSON array of categories, each with its configs. Returns null before any screen
     * state exists.
     */
    @JavascriptInterface
    public final String execute() {
        UiState state = (UiState) ((CategoryViewModel) host.viewModel).screenState.getValue();
        if (state == null) return null;

        Iterable categories = state.categories;
        ArrayList result = new ArrayList();

        for (Category category : (Iterable<Category>) categories) {
            ArrayList items = new ArrayList();
            // Every category scans the full config list, so the cost is categories times configs
            // comparisons.
            for (Object item : (Iterable) state.configs) {
                if (((ActionRequest) item).categoryId == category.id) {
                    items.add(item);
                }
            }

            Map map;
            if (items.isEmpty()) {
                // A category with no configs gets no map and is left out of the result entirely.
                map = null;
            } else {
                ArrayList itemMaps = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
                int size = items.size();
                int index = 0;
                while (index < size) {
                    ActionRequest config = (ActionRequest) items.get(index);
                    index++;
                    // These config maps omit category_id, unlike the ConfigJsonBridge output.
                    itemMaps.add(Maps.of(
                        new KeyValue("id", config.id),
                        new KeyValue("name", config.name),
                        new KeyValue("description", config.description),
                        new KeyValue("mode", config.mode),
                        new KeyValue("sorter", config.sorter),
                        new KeyValue("icon", config.icon)
                    ));
                }
                map = Maps.of(
                    new KeyValue("id", category.id),
                    new KeyValue("name", category.name),
                    new KeyValue("sorter", category.sorter),
                    new KeyValue("color", category.color),
                    new KeyValue("items", itemMaps)
                );
            }

            if (map != null) {
                result.add(map);
            }
        }

        // JSONArray turns the nested maps and lists into JSON objects and arrays.
        JSONArray jsonArray = new JSONArray(result);
        return jsonArray.toString();
    }
}
