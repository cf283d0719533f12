/*
 * Builds, by hand, a JSON object string describing the view model's current config for a WebView's
 * JavaScript. Keys and string values go through JsonQuoting.appendQuoted, while id, category_id
 * and sorter are appended as bare numbers. A null description or icon is written as an empty
 * string. With no current config the method returns null.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.viewmodel.ViewModelRef;
import app.json.JsonQuoting;
import app.model.ConfigItem;
import app.ui4.CategoryViewModel;

public final class ConfigJsonBridge {
    public final ViewModelRef host;

    public ConfigJsonBridge(ViewModelRef host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        ConfigItem config = (ConfigItem) ((CategoryViewModel) host.viewModel).currentConfig.getValue();
        if (config != null) {
            StringBuilder builder = new StringBuilder();
            builder.append('{');
            JsonQuoting.appendQuoted("id", builder);
            builder.append(':');
            // Numeric fields are appended unquoted, so their string form is the JSON number
            // itself.
            builder.append(config.id);
            builder.append(',');
            JsonQuoting.appendQuoted("category_id", builder);
            builder.append(':');
            builder.append(config.categoryId);
            builder.append(',');
            JsonQuoting.appendQuoted("name", builder);
            builder.append(':');
            // name and mode are passed as they are, without the empty-string substitution that
            // description and icon get.
            JsonQuoting.appendQuoted(config.name, builder);
            builder.append(',');
            String description = config.description == null ? "" : config.description;
            JsonQuoting.appendQuoted("description", builder);
            builder.append(':');
            JsonQuoting.appendQuoted(description, builder);
            builder.append(',');
            JsonQuoting.appendQuoted("mode", builder);
            builder.append(':');
            JsonQuoting.appendQuoted(config.mode, builder);
            builder.append(',');
            JsonQuoting.appendQuoted("sorter", builder);
            builder.append(':');
            builder.append(config.sorter);
            builder.append(',');
            String icon = config.icon != null ? config.icon : "";
            JsonQuoting.appendQuoted("icon", builder);
            builder.append(':');
            JsonQuoting.appendQuoted(icon, builder);
            // Keys always come out in the same fixed order, for example
            // {"id":7,"category_id":2,"name":"A","description":"","mode":"M","sorter":1,"icon":""}.
            return builder.append('}').toString();
        }
        return null;
    }
}
