package app.ui4;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.repository.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigViewModel extends ViewModel {

    public final AppConfigRepository appConfigRepository;
    public final b0_2 configState;
    public final b0_2 vpnState;
    public final b0_2 feedbackState;
    public final b0_2 messages;
    public final b0_2 dialogState;

    public ConfigViewModel(AppConfigRepository appConfigRepository) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        this.appConfigRepository = appConfigRepository;
        this.configState = new b0_2();
        this.vpnState = new b0_2();
        this.feedbackState = new b0_2();
        this.messages = new b0_2();
        this.dialogState = new b0_2();
    }

    public final void postMessage(UiEvent uiMessage) {
        this.messages.h(new ConsumableEvent(uiMessage));
    }
}
