package app.vpn3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a mode string found in no protocol. It needs no password, has NONE auth, and is equal only
 * when rawValue strings match.
 */
public final class UnknownProtocol extends VpnProtocol {
    public final String rawValue;

    public UnknownProtocol(String rawValue) {
        super(rawValue, AuthType.NONE, false);
        this.rawValue = rawValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnknownProtocol ? Intrinsics.areEqual(this.rawValue, ((UnknownProtocol) other).rawValue) : false;
    }

    /**
     * Throws if rawValue is null. VpnConfig replaces a null mode with an empty string before
     * constructing this.
     */
    public final int hashCode() {
        return this.rawValue.hashCode();
    }

    @Override
    public String toString() {
        return "Unknown(rawValue=" + this.rawValue + ")";
    }
}
