package app.dashboard;

import app.ui4.ConsumableEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchAction implements Function0 {
    public final int index;
    public final DashboardStore store;

    public EventDispatchAction(DashboardStore store, int index) {
        this.index = index;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Index 0 posts to vpnStartedEvents. Every other index, including negative ones, posts to
        // vpnStoppedEvents. Both carry Unit: the consumers take it by tag and skip a null content.
        switch (this.index) {
            case 0:
                this.store.vpnStartedEvents.postValue(new ConsumableEvent(Unit.INSTANCE));
                break;
            default:
                this.store.vpnStoppedEvents.postValue(new ConsumableEvent(Unit.INSTANCE));
                break;
        }
        return Unit.INSTANCE;
    }
}
