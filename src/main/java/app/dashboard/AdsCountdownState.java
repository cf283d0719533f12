/*
 * Immutable value holding a countdown's duration, progress and display text, with field-by-field
 * equality, a hash built from all three fields, and a readable toString.
 */
package app.dashboard;

import app.util.ToStringUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdsCountdownState {
    public final int duration;
    public final int progress;
    public final String timerText;

    /**
     * Arguments are stored without null checks, and the parameter order is duration, timerText,
     * progress, which differs from the field order.
     */
    public AdsCountdownState(int duration, String timerText, int progress) {
        this.duration = duration;
        this.progress = progress;
        this.timerText = timerText;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsCountdownState)) {
            return false;
        }
        AdsCountdownState adsCountdownState = (AdsCountdownState) obj;
        if (this.duration != adsCountdownState.duration) {
            return false;
        }
        if (this.progress != adsCountdownState.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerText, adsCountdownState.timerText)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Duration is mixed in first, then progress through HashUtils.mixInt. timerText must be
        // non-null or this throws.
        return this.timerText.hashCode() + HashUtils.mixInt(this.progress, Integer.hashCode(this.duration) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as AdsCountdownState(duration=30, progress=5, timerText=...); the
        // last field and the closing parenthesis go through ToStringUtils.appendLast.
        StringBuilder sb = new StringBuilder("AdsCountdownState(duration=");
        sb.append(this.duration);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", timerText=");
        return ToStringUtils.appendLast(sb, this.timerText, ")");
    }
}
