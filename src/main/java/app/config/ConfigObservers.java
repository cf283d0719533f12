/*
 * Bridges an ObservableValue to a LifecycleOwner. Each source update is pushed into a
 * MutableLiveData that the caller's function observes, and a lifecycle observer ends the source
 * subscription when the owner is destroyed. Both public methods go through the shared observe
 * helper and differ only in which cache they watch.
 */
package app.config;

import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.observable.SubscriptionHandle;
import app.profile.ObservableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle-bound observers of the remote config map and of the text catalogue.
 */
public final class ConfigObservers {
    private ConfigObservers() {
    }

    /**
     * Hands the current config map to the function, and every later map, while the owner is at
     * least started; the subscription ends when the owner is destroyed.
     */
    public static void observeConfig(ConfigStore store, LifecycleOwner owner, Function1 function) {
        observe(ConfigStore.cache, owner, function);
    }

    /** The same for the text catalogue: the function is called now and on every text change. */
    public static void observeTexts(LifecycleOwner owner, Function1 function) {
        observe(AppResources.cache, owner, function);
    }

    private static void observe(ObservableValue source, LifecycleOwner owner, Function1 function) {
        final MutableLiveData<Object> live = new MutableLiveData<>();
        // LiveData holds back delivery until the owner is at least started and drops this observer
        // on destroy by itself; the source subscription still needs the separate cleanup below.
        live.observe(owner, function::invoke);
        final SubscriptionHandle subscription = source.observe(new Function1<Object, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Object value) {
                // setValue may only be called on the main thread, so updates from other threads
                // are posted; several posts before the main thread runs deliver only the last
                // value.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    live.setValue(value);
                } else {
                    live.postValue(value);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                // Clearing active before unsubscribing releases the handle once, and skips it when
                // the handle was already made inactive.
                if (subscription.active) {
                    subscription.active = false;
                    ((Function0) subscription.unsubscribe).invoke();
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }
}
