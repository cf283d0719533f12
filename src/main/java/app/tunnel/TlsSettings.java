/*
 * Value pair of a TLS server name and version, either of which may be null, with equality, hashing
 * and text form over both fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class TlsSettings {
    public final String serverName;
    public final String version;

    public TlsSettings(String serverName, String version) {
        this.serverName = serverName;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TlsSettings)) {
            return false;
        }
        TlsSettings tlsSettings = (TlsSettings) obj;
        if (!Intrinsics.areEqual(this.serverName, tlsSettings.serverName)) {
            return false;
        }
        // Two null versions compare equal through areEqual.
        return Intrinsics.areEqual(this.version, tlsSettings.version);
    }

    @Override
    public final int hashCode() {
        String serverName = this.serverName;
        // Null fields hash as 0; serverName "a" (hash 97) with a null version gives 97 * 31 + 0 =
        // 3007.
        int hash = (serverName != null ? serverName.hashCode() : 0) * 31;
        String version = this.version;
        return hash + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TlsSettings(serverName=" + this.serverName + ", version=" + this.version + ")";
    }
}
