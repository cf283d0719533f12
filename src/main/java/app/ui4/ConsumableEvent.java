package app.ui4;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class ConsumableEvent {

    public final Object content;
    public boolean consumed;
    public final LinkedHashSet handledTags = new LinkedHashSet();

    public ConsumableEvent(Object obj) {
        this.content = obj;
    }

    public final Object consume(Function1 function1) {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return function1.invoke(this.content);
    }

    // Hands out the content once per tag; later calls with the same tag get null.
    public final Object consumeTag(String str) {
        LinkedHashSet linkedHashSet = this.handledTags;
        if (linkedHashSet.contains(str)) {
            return null;
        }
        linkedHashSet.add(str);
        return this.content;
    }
}
