/*
 * Builds a hidden chooser dialog once the view exists and opens it on demand. onCreateView
 * inflates the message-dialog layout without a parent and keeps its binding. onViewCreated then
 * replaces the dialog's text with a RecyclerView of categories and wraps the binding in a
 * MessageDialog. Three LiveData observers tied to the view lifecycle do the rest: one keeps the
 * list in step with screenState, one opens the dialog on each unconsumed downloads event, and one
 * closes it on configUpdate.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.UiState;
import app.ui.ActivityContext;
import app.ui2.CategoryAdapter;
import app.ui4.CategoryViewModel;
import app.ui4.ConsumableEvent;
import app.viewmodel.ViewModelLookup;
import databinding.MessageDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Headless host of the config chooser: each CategoryViewModel.downloads event opens a dialog
 * listing the categories (CategoryAdapter), each with its configs (ConfigAdapter); picking a
 * config (CategoryViewModel.selectConfig) fires configUpdate, which closes the dialog.
 */
public final class CategoryFragment extends ActivityContext {
    /**
     * Resolved on first use through ViewModelLookup rather than in the constructor, with no
     * locking.
     */
    public final Lazy viewModel;
    public MessageDialog dialog;
    public MessageDialogBinding binding;
    public CategoryAdapter adapter;

    public CategoryFragment() {
        super();
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> ViewModelLookup.resolve(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class)));
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the root is not attached anywhere and gets no layout parameters from
        // a container.
        MessageDialogBinding messageDialogBinding = MessageDialogBinding.inflate(inflater, null);
        this.binding = messageDialogBinding;
        LinearLayout root = (LinearLayout) messageDialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MessageDialogBinding binding = this.binding;
        // binding is set in onCreateView. If it is still null here, the call fails as an
        // uninitialised-property access.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CategoryViewModel model = getViewModel();
        // The list takes the place of the dialog's text; the footer buttons are not used.
        ((TextView) binding.dialogContentText).setVisibility(View.GONE);
        ((LinearLayout) binding.dialogFooter).setVisibility(View.GONE);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        CategoryAdapter categoryAdapter = new CategoryAdapter(model);
        list.setAdapter(categoryAdapter);
        ((LinearLayout) binding.contentLayout).addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = categoryAdapter;
        // The dialog wraps the same binding whose root became this fragment's view.
        dialog = new MessageDialog(requireContext(), binding);

        LifecycleOwner owner = getViewLifecycleOwner();
        // Refills the list on every screen-state change, even while the dialog is closed, so it is
        // current when the dialog opens.
        model.screenState.observe(owner, state -> showCategories((UiState) state));
        model.downloads.observe(owner, event -> {
            ConsumableEvent consumable = (ConsumableEvent) event;
            // The consumed flag makes each event open the dialog once, even when LiveData hands
            // the last event to a new observer after the view is recreated.
            if (consumable != null && !consumable.consumed) {
                consumable.consumed = true;
                // Refills from the current state first, in case no screenState change has arrived
                // yet.
                showCategories((UiState) model.screenState.getValue());
                dialog.show();
            }
        });
        model.configUpdate.observe(owner, event -> {
            // Only an open dialog is dismissed, so a replayed configUpdate on a fresh view does
            // nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /** Refills the category rows; each row rebinds its configs from the view model. */
    private void showCategories(UiState state) {
        CategoryAdapter categoryAdapter = adapter;
        if (categoryAdapter == null) {
            return;
        }
        // Clearing first means a null state or null categories leaves an empty list rather than
        // stale rows.
        categoryAdapter.items.clear();
        if (state != null && state.categories != null) {
            categoryAdapter.items.addAll(state.categories);
        }
        // The adapter gets no per-item changes, so all rows are redrawn.
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled here because the dialog holds the binding of the view being destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
