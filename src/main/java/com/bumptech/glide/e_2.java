package com.bumptech.glide;

import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.AppResources;
import app.config.ConfigStore;
import app.profile.ObservableValue;

import app.observable.SubscriptionHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 holder of moved static methods (not Glide): the app's lifecycle-bound observers of the remote config map and of the text catalogue.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Hands the current config map to the function, and every later map, while the owner is at
     * least started; the subscription ends when the owner is destroyed.
     */
    public static void Z(ConfigStore store, LifecycleOwner owner, Function1 function) {
        observe(ConfigStore.cache, owner, function);
    }

    /** The same for the text catalogue: the function is called now and on every text change. */
    public static void Y(LifecycleOwner owner, Function1 function) {
        observe(AppResources.cache, owner, function);
    }

    private static void observe(ObservableValue source, LifecycleOwner owner, Function1 function) {
        final MutableLiveData<Object> live = new MutableLiveData<>();
        live.observe(owner, function::invoke);
        final SubscriptionHandle subscription = source.observe(new Function1<Object, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Object value) {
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
                if (subscription.active) {
                    subscription.active = false;
                    ((Function0) subscription.unsubscribe).invoke();
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }
}
