package app.ui4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppConfigRepository;

public final class ConfigViewModel extends ViewModel {

    public final AppConfigRepository appConfigRepository;
    public final MutableLiveData configState;
    public final MutableLiveData vpnState;
    public final MutableLiveData feedbackState;
    public final MutableLiveData messages;
    public final MutableLiveData dialogState;

    public ConfigViewModel(AppConfigRepository appConfigRepository) {
        qc.i.e("appConfigRepository", appConfigRepository);
        this.appConfigRepository = appConfigRepository;
        this.configState = new MutableLiveData();
        this.vpnState = new MutableLiveData();
        this.feedbackState = new MutableLiveData();
        this.messages = new MutableLiveData();
        this.dialogState = new MutableLiveData();
    }

    public final void postMessage(UiMessage uiMessage) {
        this.messages.h(new ConsumableEvent(uiMessage));
    }
}
