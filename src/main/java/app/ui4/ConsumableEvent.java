/*
 * Wraps a payload so observers can handle it once. consume gates every caller on one shared flag,
 * while consumeTag lets each named consumer take the payload once on its own.
 */
package app.ui4;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class ConsumableEvent {

    public final Object content;
    public boolean consumed;
    public final LinkedHashSet handledTags = new LinkedHashSet();

    public ConsumableEvent(Object content) {
        this.content = content;
    }

    public final Object consume(Function1 handler) {
        if (this.consumed) {
            return null;
        }
        // The flag is set before the handler runs, so the event stays consumed even if the handler
        // throws.
        this.consumed = true;
        return handler.invoke(this.content);
    }

    // Hands out the content once per tag; later calls with the same tag get null.
    public final Object consumeTag(String tag) {
        LinkedHashSet linkedHashSet = this.handledTags;
        if (linkedHashSet.contains(tag)) {
            return null;
        }
        linkedHashSet.add(tag);
        return this.content;
    }
}
