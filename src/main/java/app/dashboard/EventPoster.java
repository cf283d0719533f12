/*
 * Callback that wraps its stored value in a ConsumableEvent and posts it to its stored LiveData,
 * returning Unit. Because postValue hands the value to the main thread, invoke may be called from
 * any thread.
 */
package app.dashboard;

import app.ui4.ConsumableEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventPoster implements Function0 {
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;
    public final Object value;

    public EventPoster(androidx.lifecycle.MutableLiveData liveData, Object value, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.value = value;
    }

    private Object kind0() {
        liveData.postValue(new ConsumableEvent(value));
        return Unit.INSTANCE;
    }

    private Object kind1() {
        liveData.postValue(new ConsumableEvent(value));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Both branches post the same way; kind only picks which one runs.
        switch (kind) {
            case 0:
                return kind0();
            default:
                return kind1();
        }
    }
}
