package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Koin's fragment `viewModel()` body: the view model of the class kept in the fragment's
 * ViewModelStore, created by the app's Koin definition on first use.
 */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ViewModel resolve(Fragment fragment, KClass<? extends ViewModel> viewModelClass) {
        qc.i.e("<this>", fragment);
        return GetViewModelKt.resolveViewModel(viewModelClass, fragment.getViewModelStore(), null,
                fragment.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
