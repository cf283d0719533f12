/*
 * Finds the view model of a given class for a fragment, using the hosting activity's store rather
 * than the fragment's own. Every fragment of that activity, and the activity itself, gets the same
 * instance, and Koin builds it with the fragment's scope.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin's fragment `activityViewModel()` body: the view model of the class kept in the hosting
 * activity's ViewModelStore (shared with the activity and its other fragments), created by the
 * app's Koin definition on first use.
 */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ViewModel resolve(Fragment fragment, KClass<? extends ViewModel> viewModelClass) {
        // The "<this>" name marks the fragment as the receiver of the Kotlin extension this
        // mirrors; null throws straight away.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only between attach and detach. No key or qualifier is passed, so each class maps
        // to one instance per activity store.
        return GetViewModelKt.resolveViewModel(viewModelClass, fragment.requireActivity().getViewModelStore(), null,
                fragment.requireActivity().getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
