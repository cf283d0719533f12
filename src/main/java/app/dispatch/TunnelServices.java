/*
 * Bundles four shared dependencies, an MMKV key-value store, a KeyVault, a ConnectionStarter and a
 * HotspotController, into one holder whose public final fields are set once by the constructor.
 */
package app.dispatch;

import app.keystore.ConnectionStarter;

import app.keystore.KeyVault;

import app.connectivity.HotspotController;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelServices {
    public final ConnectionStarter vpnTunnelController;
    public final KeyVault cryptoService;
    public final MMKV mmkv;
    public final HotspotController hotspotController;


    public TunnelServices(MMKV mmkv,
                          KeyVault cryptoService,
                          ConnectionStarter vpnTunnelController,
                          HotspotController hotspotController) {
        // Every argument is checked before any field is assigned, so a null argument throws from
        // Intrinsics, naming that parameter, and no holder with a missing dependency is created.
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        Intrinsics.checkNotNullParameter(cryptoService, "cryptoService");
        Intrinsics.checkNotNullParameter(vpnTunnelController, "vpnTunnelController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");

        this.mmkv = mmkv;
        this.cryptoService = cryptoService;
        this.vpnTunnelController = vpnTunnelController;
        this.hotspotController = hotspotController;
    }
}
