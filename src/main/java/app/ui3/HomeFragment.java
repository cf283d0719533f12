/*
 * Builds a MessageDialog on its own inflated binding and drives it from two observers on the view
 * lifecycle owner, both LocationPermissionHandler instances. Accepting goes through
 * requestLocationPermission and the launcher registered in onCreate, whose grant callback calls
 * sendLocation. Declining writes PERMISSION_LOCATION_DENIED to MMKV through markLocationDenied.
 * sendLocation reads the last known fix and the device id on the I/O executor and posts them
 * through the RpcClient stub taken from Koin.
 */
package app.ui3;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import app.lambdas.DeferredAction;

import app.config.AppConfigs;
import app.config2.RpcClient;
import app.device.DeviceIdentity;
import app.device.DeviceLocation;
import app.thread.AppExecutors;
import app.storage.StorageRepository;
import app.ui.ActivityContext;
import com.tencent.mmkv.MMKV;
import databinding.MessageDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.java.KoinJavaComponent;

/**
 * Headless host of the location prompt: when the config asks for the location
 * (APP_CONFIG_LOCATION_PERMISSION) and the send interval has passed, it sends the device's last
 * known location to the device service, or first shows the location dialog and asks for the
 * permission. {@link LocationPermissionHandler} holds the decisions, {@link LocationDialogListener}
 * the dialog's two buttons.
 */
public final class HomeFragment extends ActivityContext {
    /** The app's MMKV (Koin). */
    public final Lazy storageLazy = KoinJavaComponent.inject(MMKV.class);
    /** The location send state (store, clock, interval), built from storageLazy (DeferredAction kind 22). */
    public final Lazy<StorageRepository> locationState = LazyKt.lazy(() -> (StorageRepository) new DeferredAction(22, this).invoke());
    /**
     * Set in onViewCreated and null before the first view; LocationDialogListener reads it to
     * dismiss, and onDestroyView cancels it if it is still showing.
     */
    public MessageDialog dialog;
    public MessageDialogBinding binding;
    /**
     * Registered in onCreate because registerForActivityResult has to be called before the
     * fragment is started; requestLocationPermission skips the request while it is null.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    public HomeFragment() {
        super();
    }

    public final Lazy<StorageRepository> getLocationState() {
        return locationState;
    }

    public final Lazy getStorageLazy() {
        return storageLazy;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A granted permission sends at once; a refusal leaves the prompt to the next interval.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            // Boolean.TRUE.equals also treats a null result as not granted.
            if (Boolean.TRUE.equals(granted)) {
                sendLocation();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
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
        // binding is set only by onCreateView, so this branch means the view was built without it;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());
        MessageDialog messageDialog = new MessageDialog(requireContext(), binding);
        messageDialog.showContent();
        dialog = messageDialog;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Texts first (case 1), then the config check (case 0) that may show the dialog.
        app.config.ConfigObservers.observeTexts(owner, new LocationPermissionHandler(this, 1));
        app.config.ConfigObservers.observeConfig(AppConfigs.store, owner, new LocationPermissionHandler(this, 0));
    }

    /** Asks the system for ACCESS_FINE_LOCATION (the dialog's accept button). */
    public final void requestLocationPermission() {
        if (permissionLauncher != null) {
            // The result arrives in the callback registered in onCreate, and only a grant leads on
            // to sendLocation.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /** Remembers the refusal (the dialog's decline button): the prompt is not shown again. */
    public final void markLocationDenied() {
        ((MMKV) storageLazy.getValue()).putBoolean("PERMISSION_LOCATION_DENIED", true);
    }

    /**
     * Sends the last known location (GPS, then network, then passive provider) with the device id
     * to the device service on the I/O executor. Nothing is sent without a known location or id.
     */
    public final void sendLocation() {
        Context context = getContext();
        // Without an attached context, for example after the fragment is detached, nothing is
        // sent.
        if (context == null) {
            return;
        }
        // Resolved through the application context on the calling thread; the task below uses only
        // this manager and static state.
        final LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The lookup and the RPC call both run on AppExecutors.ioExecutor, off the calling thread.
        AppExecutors.ioExecutor.execute(() -> {
            try {
                Location location = null;
                if (manager != null) {
                    // Stops at the first provider with a cached fix: if GPS has one, network and
                    // passive are never queried; if GPS and network both return null, the passive
                    // fix is used.
                    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                        // Without the permission this throws SecurityException, which is a
                        // RuntimeException and is caught and logged below.
                        location = manager.getLastKnownLocation(provider);
                        if (location != null) {
                            break;
                        }
                    }
                }
                String deviceId = DeviceIdentity.deviceId;
                if (location == null || deviceId == null) {
                    Log.d("LOCATION", "No location or device id to send");
                    return;
                }
                // Only the device id, latitude and longitude are set on the request.
                DeviceLocation request = (DeviceLocation) DeviceLocation.newBuilder()
                        .setDeviceId(deviceId)
                        .setLat(location.getLatitude())
                        .setLng(location.getLongitude())
                        .build();
                RpcClient client = (RpcClient) KoinJavaComponent.get(RpcClient.class, null, null);
                client.getStub().saveLocation(request);
                Log.d("LOCATION", "Location sent");
            } catch (RuntimeException e) {
                Log.e("LOCATION", "Sending the location failed", e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a dialog still showing so that it does not outlive the view whose binding it
        // displays.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
