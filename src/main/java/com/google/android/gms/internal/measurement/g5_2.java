package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import connection.SessionConfig;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.vpn3.VpnConfig;

/**
 * R8 holder of moved static methods (not Play Services): the shared view-model lookup of the
 * dialogs and the VPN session config built from a profile.
 */
public final class g5_2 {
    private g5_2() {
    }

    /**
     * The view model of the given class held by the fragment's activity (so the dialogs share the
     * main screen's models), created by its Koin definition on first use.
     */
    public static ViewModel n(Object owner, Object viewModelClass) {
        Fragment fragment = (Fragment) owner;
        FragmentActivity activity = fragment.requireActivity();
        return GetViewModelKt.resolveViewModel(
            (KClass<ViewModel>) viewModelClass,
            activity.getViewModelStore(),
            null,
            activity.getDefaultViewModelCreationExtras(),
            null,
            AndroidKoinScopeExtKt.getKoinScope(fragment),
            null
        );
    }

    /** The session config of a VPN profile and its CDN servers. */
    public static SessionConfig d(VpnConfig config, List cdns) {
        return SessionConfig.from(config, cdns);
    }
}
