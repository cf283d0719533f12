/*
 * Base class for protocol descriptors, each holding a name, an auth kind and whether a password is
 * needed. protocolMap is a Kotlin Lazy built from ValueProvider on first access, and
 * VpnConfig.protocol reads it as a Map.
 */
package app.vpn3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.db.ValueProvider;

public abstract class VpnProtocol {
    public static final Object protocolMap;
    public final String name;
    public final AuthType authType;
    public final boolean requiresPassword;

    static {
        ValueProvider valueProvider = new ValueProvider(21);
        protocolMap = LazyKt.lazy(LazyThreadSafetyMode.NONE, valueProvider);
    }

    public VpnProtocol(String name, AuthType authType, boolean requiresPassword) {
        this.name = name;
        this.authType = authType;
        this.requiresPassword = requiresPassword;
    }

    public final boolean usesProxy() {
        // Both checks call this object's own equals, which each subclass limits to its own type.
        return equals(SshProxyProtocol.INSTANCE) || equals(SslProxyProtocol.INSTANCE);
    }

    public final boolean usesSsl() {
        return equals(SslDirectProtocol.INSTANCE) || equals(SslProxyProtocol.INSTANCE);
    }
}
