package app.repository;

import java.util.List;

/** The CDN entries ({@link app.vpn3.VpnCdn}) a connection may go through. */
public interface CdnRepository {
    /** With cached true the stored list is used while no update is pending. */
    List getCdns(boolean cached);

    /** Marks the stored list stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);
}
