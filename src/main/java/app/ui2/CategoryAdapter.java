/*
 * A RecyclerView adapter that shows one card per category, each holding a nested list of that
 * category's configs. items holds the Category objects and is filled by callers.
 * onCreateViewHolder inflates item_category and binds its child views. onBindViewHolder colors and
 * labels the header, then reuses or installs a ConfigAdapter in the nested RecyclerView and
 * refills it with the sorted configs whose categoryId matches. The nested adapter shares this view
 * model, so it can read the current config and handle clicks.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binder.ItemCategoryBinding;


import app.util.ColorParser;
import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.format.SelectorComparator;
import app.model.ConfigItem;
import app.model.Category;
import app.state.UiState;
import app.ui4.CategoryViewModel;
import viewbinding.ViewFinder;

import com.msconect2.lite.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryAdapter extends Adapter {
    public final CategoryViewModel host;
    /**
     * Categories in display order. The adapter does not observe this list, so after changing it
     * callers have to call one of the notify methods.
     */
    public final ArrayList items;

    public CategoryAdapter(CategoryViewModel host) {
        this.host = host;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        // missingId always names the lookup currently being attempted, so the exception below
        // reports the first view that is absent.
        int missingId = R.id.categoryCard;
        // categoryCard only has to exist and is not kept in the binding. The binding takes the
        // root cast to LinearLayout, so item_category's root must be a LinearLayout.
        if (ViewFinder.findChildViewById(view, R.id.categoryCard) != null) {
            missingId = R.id.categoryHeader;
            LinearLayout categoryHeader = (LinearLayout) ViewFinder.findChildViewById(view, R.id.categoryHeader);
            if (categoryHeader != null) {
                missingId = R.id.categoryNameText;
                TextView categoryNameText = (TextView) ViewFinder.findChildViewById(view, R.id.categoryNameText);
                if (categoryNameText != null) {
                    missingId = R.id.configRecyclerView;
                    RecyclerView configRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.configRecyclerView);
                    if (configRecyclerView != null) {
                        ItemCategoryBinding binding = new ItemCategoryBinding((LinearLayout) view, categoryHeader, categoryNameText, configRecyclerView, 13);
                        return new CategoryViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName supplies the
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        Category item = (Category) this.items.get(position);
        ItemCategoryBinding binding = categoryHolder.binding;

        // The text color is read from ConfigStore on every bind, so a changed setting shows up on
        // the next rebind.
        int textColor = ColorParser.parse((String) ConfigStore.get(AppConfigKeys.textColor));
        Object parsedColor;
        try {
            // Any failure, including a malformed or null color string, is caught and kept as a
            // Failure instead of crashing the bind. For example, "#3366CC" parses to an opaque
            // blue.
            parsedColor = Color.parseColor(item.color);
        } catch (Throwable e) {
            parsedColor = kotlin.ResultKt.createFailure(e);
        }
        // An unparsable color falls back to 0
        Integer fallbackColor = 0;
        // A Failure maps to 0, which is a fully transparent tint, so a bad color leaves the header
        // untinted rather than failing.
        int categoryColor = ((Number) (parsedColor instanceof kotlin.Result.Failure ? fallbackColor : parsedColor)).intValue();

        LinearLayout categoryHeader = binding.categoryHeader;
        TextView categoryNameText = binding.categoryNameText;
        RecyclerView configRecyclerView = binding.configRecyclerView;

        categoryHeader.setBackgroundTintList(ColorStateList.valueOf(categoryColor));
        categoryNameText.setText(item.name);
        categoryNameText.setTextColor(textColor);

        // Holders are recycled, so the layout manager and the nested adapter are created only on a
        // holder's first bind and are reused afterwards.
        if (configRecyclerView.getLayoutManager() == null) {
            configRecyclerView.setLayoutManager(new LinearLayoutManager(configRecyclerView.getContext()));
        }

        Adapter adapter = configRecyclerView.getAdapter();
        ConfigAdapter configAdapter = (adapter instanceof ConfigAdapter) ? (ConfigAdapter) adapter : null;
        if (configAdapter == null) {
            configAdapter = new ConfigAdapter(this.host);
            configRecyclerView.setAdapter(configAdapter);
        }

        MutableLiveData screenState;
        UiState state;
        Iterable configs;
        // A null anywhere along view model, LiveData, state value or configs yields an empty list,
        // so the category shows no configs instead of throwing.
        if (this.host == null || (screenState = this.host.screenState) == null
                || (state = (UiState) screenState.getValue()) == null || (configs = state.configs) == null) {
            configs = java.util.Collections.EMPTY_LIST;
        }

        ArrayList configItems = configAdapter.items;
        // The nested adapter's list is cleared first, so a recycled holder rebound to another
        // category drops the previous category's configs.
        configItems.clear();
        ArrayList matching = new ArrayList();
        for (Object config : configs) {
            if (((ConfigItem) config).categoryId == item.id) {
                matching.add(config);
            }
        }
        // sortedWith returns a new sorted list, and that copy is appended to the nested adapter's
        // own list.
        configItems.addAll(kotlin.collections.CollectionsKt.sortedWith(matching, new SelectorComparator(2)));
        // This must be set before the refresh below, because ConfigAdapter skips binding every row
        // while selectedCategory is null and tints each card with its color.
        configAdapter.selectedCategory = item;
        // The whole list was replaced, so a full refresh is used rather than item-level
        // notifications.
        configAdapter.notifyDataSetChanged();
    }
}
