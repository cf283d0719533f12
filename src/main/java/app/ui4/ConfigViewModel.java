/*
 * Holds an AppConfigRepository and five LiveData holders that start with no value: config, VPN,
 * feedback, message and dialog state. Of these, only messages is written here, through
 * postMessage.
 */
package app.ui4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigViewModel extends ViewModel {

    public final AppConfigRepository appConfigRepository;
    public final MutableLiveData configState;
    public final MutableLiveData vpnState;
    public final MutableLiveData feedbackState;
    public final MutableLiveData messages;
    public final MutableLiveData dialogState;

    public ConfigViewModel(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
        this.configState = new MutableLiveData();
        this.vpnState = new MutableLiveData();
        this.feedbackState = new MutableLiveData();
        this.messages = new MutableLiveData();
        this.dialogState = new MutableLiveData();
    }

    public final void postMessage(UiEvent uiMessage) {
        // Each UiEvent gets a new ConsumableEvent so every post is handled once, and postValue
        // lets callers use any thread.
        this.messages.postValue(new ConsumableEvent(uiMessage));
    }
}
