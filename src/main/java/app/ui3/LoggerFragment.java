/*
 * Inflates a log layout, checks that its required views are present, and shows the entries of the
 * dashboard view model's log controller in a RecyclerView inside a full-width dialog. The log
 * adapter and the DashboardViewModel are both created lazily, on their first read in
 * onViewCreated. Clicks on the close, clear and, if present, export and copy buttons go to
 * RecordActions handlers chosen by code. Text, config, log-entry and UI-command updates go to
 * RecordsBinder handlers, each bound to the view lifecycle. onDestroy cancels the dialog if it is
 * still showing.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ViewClicks;
import app.config.AppConfigs;
import app.platform.ProviderLambda;
import app.db.ValueProvider;
import app.ui2.LogAdapter;
import app.ui4.DashboardViewModel;
import app.viewbinding.LoggerBinding;
import com.msconect2.lite.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Log viewer whose view is placed inside its own FullWidthDialog. onCreateView builds the binding and onViewCreated wires it,
 * so onViewCreated relies on onCreateView having run first.
 */
public final class LoggerFragment extends app.ui.ActivityContext {
    /**
     * Null until onCreateView succeeds; onCreateView throws rather than leave it partly filled.
     */
    public LoggerBinding binding;
    /**
     * Assigned in onViewCreated and read by onDestroy.
     */
    public FullWidthDialog dialog;
    public final kotlin.Lazy<LogAdapter> logAdapter;
    public final kotlin.Lazy<DashboardViewModel> viewModel;

    public LoggerFragment() {
        ValueProvider valueProvider = new ValueProvider(2);
        this.logAdapter = (kotlin.Lazy) kotlin.LazyKt.lazy(valueProvider);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy is meant to be read from one
        // thread; here it is first read in onViewCreated.
        this.viewModel = (kotlin.Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ProviderLambda(5, this));
    }

    /**
     * Each read of binding is checked again. Intrinsics.throwUninitializedPropertyAccessException is called and the method throws if onCreateView has not
     * set it.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        FullWidthDialog baseDialog = new FullWidthDialog(requireContext());
        LoggerBinding loggerBinding = this.binding;
        if (loggerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = (View) loggerBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root view becomes the dialog's content; this method does not show the dialog, it
        // only stores it in the dialog field.
        baseDialog.setContentView(root);
        this.dialog = baseDialog;
        LoggerBinding loggerBinding2 = this.binding;
        if (loggerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) loggerBinding2.logRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        LoggerBinding loggerBinding3 = this.binding;
        if (loggerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first getValue here creates the adapter through ValueProvider(2).
        loggerBinding3.logRecyclerView.setAdapter(this.logAdapter.getValue());
        LoggerBinding loggerBinding4 = this.binding;
        if (loggerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second RecordActions argument selects the handler: 0 for close, 1 for clear, 2 for
        // export, 3 for copy.
        ViewClicks.setOnClick((ImageView) loggerBinding4.closeLogButton, new RecordActions(this, 0));
        LoggerBinding loggerBinding5 = this.binding;
        if (loggerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) loggerBinding5.clearLogButton, new RecordActions(this, 1));
        LoggerBinding loggerBinding6 = this.binding;
        if (loggerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The export and copy buttons are optional in the layout.
        ImageView exportButton = (ImageView) loggerBinding6.exportLogButton;
        // onCreateView may store null for the export and copy buttons, so only the ones present get a
        // listener.
        if (exportButton != null) {
            ViewClicks.setOnClick(exportButton, new RecordActions(this, 2));
        }
        LoggerBinding loggerBinding7 = this.binding;
        if (loggerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView copyButton = (ImageView) loggerBinding7.copyLogButton;
        if (copyButton != null) {
            ViewClicks.setOnClick(copyButton, new RecordActions(this, 3));
        }
        // The listeners that follow are registered against getViewLifecycleOwner().
        app.config.ConfigObservers.observeTexts(getViewLifecycleOwner(), new RecordsBinder(this, 1));
        // Observes AppConfigs.store with the view lifecycle owner, so the observer is tied to this
        // view's lifecycle.
        app.config.ConfigObservers.observeConfig(AppConfigs.store, getViewLifecycleOwner(), new RecordsBinder(this, 2));
        // This is the first read of viewModel, so DashboardViewModel is created here through
        // ProviderLambda(5, this).
        androidx.lifecycle.LiveData liveData = this.viewModel.getValue().logController.entriesLive;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RecordsBinder recordsBinder = new RecordsBinder(this, 3);
        // Log entries and UI command events each get their own observer, both tied to getViewLifecycleOwner().
        liveData.observe(lifecycleOwner, new ObserverAdapter(recordsBinder, 2));
        androidx.lifecycle.LiveData liveData2 = this.viewModel.getValue().uiCommands.events;
        androidx.lifecycle.LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        RecordsBinder recordsBinder2 = new RecordsBinder(this, 0);
        liveData2.observe(lifecycleOwner2, new ObserverAdapter(recordsBinder2, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached, since the view becomes dialog content rather
        // than a child of a container; the viewGroup parameter is not used.
        View view = layoutInflater.inflate(R.layout.layout_logger, (ViewGroup) null, false);
        // missingId holds the ID being checked, so a failure names the exact missing view; for
        // example, if clearLogButton is found but closeLogButton is not, missingId is already
        // closeLogButton when the exception at the end is built.
        int missingId = R.id.clearLogButton;
        ImageView clearButton = (ImageView) viewbinding.ViewFinder.findChildViewById(view, R.id.clearLogButton);
        if (clearButton != null) {
            missingId = R.id.closeLogButton;
            ImageView closeButton = (ImageView) viewbinding.ViewFinder.findChildViewById(view, R.id.closeLogButton);
            if (closeButton != null) {
                // The copy and export buttons are looked up without a check and go into the
                // binding as null when absent.
                ImageView copyButton = (ImageView) viewbinding.ViewFinder.findChildViewById(view, R.id.copyLogButton);
                ImageView exportButton = (ImageView) viewbinding.ViewFinder.findChildViewById(view, R.id.exportLogButton);
                // A second tracker for the later required views; header must exist but is not
                // stored in the binding.
                int missingContentId = R.id.header;
                if (viewbinding.ViewFinder.findChildViewById(view, R.id.header) != null) {
                    missingContentId = R.id.logRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) viewbinding.ViewFinder.findChildViewById(view, R.id.logRecyclerView);
                    if (recyclerView != null) {
                        missingContentId = R.id.loggerCard;
                        CardView cardView = (CardView) viewbinding.ViewFinder.findChildViewById(view, R.id.loggerCard);
                        if (cardView != null) {
                            missingContentId = R.id.loggerTitleText;
                            TextView textView = (TextView) viewbinding.ViewFinder.findChildViewById(view, R.id.loggerTitleText);
                            if (textView != null) {
                                // The binding is stored only after all six required views have
                                // been found.
                                this.binding = new LoggerBinding(view, clearButton, closeButton, copyButton, exportButton, recyclerView, cardView, textView);
                                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                                return view;
                            }
                        }
                    }
                }
                // Reached when header, logRecyclerView, loggerCard or loggerTitleText is missing;
                // missingContentId names the first one that failed.
                String resourceName = view.getResources().getResourceName(missingContentId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName2 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Runs super.onDestroy, then cancels the dialog only if it is showing. dialog is still null if onViewCreated never ran.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FullWidthDialog baseDialog = this.dialog;
        if (baseDialog == null || !baseDialog.isShowing()) {
            return;
        }
        // Dialog.cancel also notifies any cancel listener before it dismisses, unlike a plain
        // dismiss.
        baseDialog.cancel();
    }
}
