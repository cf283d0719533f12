/*
 * Builds a settings-shortcut menu. onCreateView inflates the menu layout and binds its 27 child
 * views by hand, throwing if any is absent, and onViewCreated puts the inflated root into a
 * FullWidthDialog and wires it up. The config and text observers receive the binding, the
 * dashboard view model's update state and UI commands are observed through ObserverAdapter, and
 * each card sends its click to ActionClickListener with its own index. Both view models are lazy,
 * so the dashboard model is first created inside onViewCreated through getViewModel. onDestroyView
 * cancels a dialog that is still showing.
 */
package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.msconect2.lite.R;

import app.config.AppConfigs;
import app.core.ActionDispatcher;
import app.lambdas.DispatchLambda;
import app.ui.ActivityContext;
import androidx.lifecycle.LifecycleOwner;
import app.ui4.DashboardViewModel;
import databinding.DialogMenuBinding;
import app.views.ViewStyler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import viewbinding.ViewFinder;

/**
 * Settings-shortcut menu. The inflated view is shown inside a FullWidthDialog rather than as the
 * fragment's own content. binding is set only when every required child is found.
 */
public final class SettingsMenuDialogFragment extends ActivityContext {
    public final Object configViewModel;
    /**
     * Read only through getViewModel, which casts both the Lazy and its value.
     */
    public final Object dashboardViewModel;
    /**
     * Null until onCreateView finds every child, and onViewCreated returns early while it is null;
     * onDestroyView does not clear it, so it keeps the old view tree until the next onCreateView
     * replaces it.
     */
    public DialogMenuBinding binding;
    public FullWidthDialog dialog;

    public SettingsMenuDialogFragment() {
        super();
        // Index 1 builds the holder that getViewModel casts to DashboardViewModel. Index 0 feeds
        // configViewModel. Both use LazyThreadSafetyMode.NONE, so nothing is created until the first read.
        ViewModelInitializer configFactory = new ViewModelInitializer(this, 0);
        this.configViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, configFactory);

        ViewModelInitializer dashboardFactory = new ViewModelInitializer(this, 1);
        // The order of the two lazies does not matter, because neither is read in the constructor.
        this.dashboardViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, dashboardFactory);
    }

    /**
     * Overrides ActivityContext's two-argument onCreateView; container is never used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, because the root is handed to the dialog
        // in onViewCreated, not to a fragment container.
        View view = inflater.inflate(R.layout.dialog_menu, null, false);
        // Updated before each lookup, so after a break it still holds the id of the first child
        // that was not found.
        int missingId;
        // Look up each required child view; the first one missing is reported below
        lookup:
        {
            // The lookup order matches the DialogMenuBinding constructor's argument order. A new
            // child needs both a lookup here and a matching constructor slot.
            missingId = R.id.airplane_mode;
            // A null result means the id is absent; a found view must have the cast widget type,
            // otherwise the cast throws ClassCastException.
            CardView airplaneMode = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (airplaneMode == null) break lookup;
            missingId = R.id.airplane_mode_description_text;
            TextView airplaneModeDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (airplaneModeDescriptionText == null) break lookup;
            missingId = R.id.airplane_mode_icon;
            ImageView airplaneModeIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (airplaneModeIcon == null) break lookup;
            missingId = R.id.airplane_mode_title_text;
            TextView airplaneModeTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (airplaneModeTitleText == null) break lookup;
            missingId = R.id.apn_settings;
            CardView apnSettings = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (apnSettings == null) break lookup;
            missingId = R.id.apn_settings_description_text;
            TextView apnSettingsDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (apnSettingsDescriptionText == null) break lookup;
            missingId = R.id.apn_settings_icon;
            ImageView apnSettingsIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (apnSettingsIcon == null) break lookup;
            missingId = R.id.apn_settings_title_text;
            TextView apnSettingsTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (apnSettingsTitleText == null) break lookup;
            missingId = R.id.battery_optimization;
            CardView batteryOptimization = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (batteryOptimization == null) break lookup;
            missingId = R.id.battery_optimization_description_text;
            TextView batteryOptimizationDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (batteryOptimizationDescriptionText == null) break lookup;
            missingId = R.id.battery_optimization_icon;
            ImageView batteryOptimizationIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (batteryOptimizationIcon == null) break lookup;
            missingId = R.id.battery_optimization_title_text;
            TextView batteryOptimizationTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (batteryOptimizationTitleText == null) break lookup;
            missingId = R.id.clean_app;
            CardView cleanApp = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (cleanApp == null) break lookup;
            missingId = R.id.clean_app_description_text;
            TextView cleanAppDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (cleanAppDescriptionText == null) break lookup;
            missingId = R.id.clean_app_icon;
            ImageView cleanAppIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (cleanAppIcon == null) break lookup;
            missingId = R.id.clean_app_title_text;
            TextView cleanAppTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (cleanAppTitleText == null) break lookup;
            // closeMenuButton is an ImageView, not a CardView, and later receives ViewStyler.apply
            // and the close listener with index 0.
            missingId = R.id.closeMenuButton;
            ImageView closeMenuButton = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (closeMenuButton == null) break lookup;
            missingId = R.id.hotspot;
            CardView hotspot = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (hotspot == null) break lookup;
            missingId = R.id.hotspot_description_text;
            TextView hotspotDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (hotspotDescriptionText == null) break lookup;
            // Example: if hotspot_icon is absent, the break leaves missingId at R.id.hotspot_icon,
            // and the message names that id even though every card before hotspot was found.
            missingId = R.id.hotspot_icon;
            ImageView hotspotIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (hotspotIcon == null) break lookup;
            missingId = R.id.hotspot_title_text;
            TextView hotspotTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (hotspotTitleText == null) break lookup;
            // menuDialogCard and menuTitleText are bound but get no listener in onViewCreated.
            missingId = R.id.menuDialogCard;
            CardView menuDialogCard = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (menuDialogCard == null) break lookup;
            missingId = R.id.menuTitleText;
            TextView menuTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (menuTitleText == null) break lookup;
            missingId = R.id.network_settings;
            CardView networkSettings = (CardView) ViewFinder.findChildViewById(view, missingId);
            if (networkSettings == null) break lookup;
            missingId = R.id.network_settings_description_text;
            TextView networkSettingsDescriptionText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (networkSettingsDescriptionText == null) break lookup;
            missingId = R.id.network_settings_icon;
            ImageView networkSettingsIcon = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (networkSettingsIcon == null) break lookup;
            missingId = R.id.network_settings_title_text;
            TextView networkSettingsTitleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            // Last lookup; the constructor call that follows needs every local above to be
            // non-null.
            if (networkSettingsTitleText == null) break lookup;

            // Reached only when all 27 children were found. On any miss the method throws below
            // and binding is left untouched.
            binding = new DialogMenuBinding(view, airplaneMode, airplaneModeDescriptionText, airplaneModeIcon,
                    airplaneModeTitleText, apnSettings, apnSettingsDescriptionText, apnSettingsIcon,
                    apnSettingsTitleText, batteryOptimization, batteryOptimizationDescriptionText,
                    batteryOptimizationIcon, batteryOptimizationTitleText, cleanApp, cleanAppDescriptionText,
                    cleanAppIcon, cleanAppTitleText, closeMenuButton, hotspot, hotspotDescriptionText,
                    hotspotIcon, hotspotTitleText, menuDialogCard, menuTitleText, networkSettings,
                    networkSettingsDescriptionText, networkSettingsIcon, networkSettingsTitleText);
            if (view == null) {
                throw new IllegalStateException("DialogMenuBinding not available");
            }
            // The same root is later passed to dialog.setContentView through binding.root.
            return view;
        }
        // Builds a message such as "Missing required view with ID: <package>:id/hotspot".
        // getResourceName throws Resources.NotFoundException for an id that is not defined.
        String resourceName = view.getResources().getResourceName(missingId);
        // NullPointerException names the first missing id, so the fragment fails in onCreateView
        // and onViewCreated never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without a binding nothing is wired, no dialog is created, and onDestroyView has nothing
        // to cancel.
        if (binding == null) return;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Passed only to the ActionDispatcher below.
        app.lambdas.DeferredAction fragmentAction = new app.lambdas.DeferredAction(23, this);
        // Only the close button is styled; the cards get no ViewStyler call.
        ViewStyler.apply(binding.closeMenuButton);

        // All observers here use the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        app.config.ConfigObservers.observeConfig(AppConfigs.store, owner, new ThemeApplier(binding, 0));

        app.config.ConfigObservers.observeTexts(owner, new ActionDispatcher(binding, 3, fragmentAction));

        // Unless getViewModel was called earlier, this read creates the dashboard model through
        // ViewModelInitializer index 1.
        androidx.lifecycle.MutableLiveData updateState = getViewModel().updateState;
        // ObserverAdapter kind 3 passes each updateState value to a ThemeApplier holding the
        // binding; the config observer above uses kind 0 of the same class.
        updateState.observe(getViewLifecycleOwner(), new ObserverAdapter(new ThemeApplier(binding, 1), 3));

        // Create and set up the dialog with full width
        dialog = new FullWidthDialog(requireContext());

        // FullWidthDialog.setContentView sets the window background, width and animation after
        // installing the view, so the dialog has to exist before this call.
        dialog.setContentView(binding.root);

        androidx.lifecycle.MutableLiveData uiCommandsLiveData = getViewModel().uiCommands.commands;
        // UI commands from the dashboard model are routed through DispatchLambda 6 while the view
        // is alive.
        uiCommandsLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(new DispatchLambda(6, this), 3));

        // Click listeners for the menu items
        binding.closeMenuButton.setOnClickListener(new ActionClickListener(this, 0));
        // The index picks the action inside ActionClickListener: 0 close, 1 hotspot, 2 airplane
        // mode, 3 APN, 4 network, 5 battery, 6 clean app. Renumbering swaps which card triggers
        // which action.
        binding.hotspot.setOnClickListener(new ActionClickListener(this, 1));
        // Each listener is a separate instance holding this fragment and its index; the next
        // onViewCreated attaches new ones to the new binding's views.
        binding.airplaneMode.setOnClickListener(new ActionClickListener(this, 2));
        binding.apnSettings.setOnClickListener(new ActionClickListener(this, 3));
        binding.networkSettings.setOnClickListener(new ActionClickListener(this, 4));
        binding.batteryOptimization.setOnClickListener(new ActionClickListener(this, 5));
        // cleanApp uses 6, the highest index, so a new card needs the next free index.
        binding.cleanApp.setOnClickListener(new ActionClickListener(this, 6));
    }

    /**
     * The first call creates the model through ViewModelInitializer index 1. Later calls return
     * the same instance.
     */
    public final DashboardViewModel getViewModel() {
        // Every caller shares this instance, so any other caller sees the same updateState and
        // uiCommands that onViewCreated observes.
        return (DashboardViewModel) ((Lazy) dashboardViewModel).getValue();
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first; a dialog that was already dismissed is left as it is.
        super.onDestroyView();
        // The dialog is cancelled but the field is kept. The next onViewCreated replaces it with a
        // fresh FullWidthDialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
