/*
 * Reads the CDN entries, from the cache if asked, and lets callers mark them stale. servers
 * forwards to getCdns unchanged, so both call styles share one implementation.
 */
package app.repository;

import app.vpn3.VpnCdn;

import java.util.List;

/** The CDN entries ({@link app.vpn3.VpnCdn}) a connection may go through. */
public interface CdnRepository {
    /** With cached true the stored list is used while no update is pending. */
    List<VpnCdn> getCdns(boolean cached);

    /** The CDN entries a connection goes through (ConnectionStarter); same as {@link #getCdns}. */
    default List<VpnCdn> servers(boolean cached) {
        return getCdns(cached);
    }

    /** Marks the stored list stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);
}
