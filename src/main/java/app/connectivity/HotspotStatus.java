/*
 * Maps a hotspot ToggleState to the status word the page shows: a settled phase reports the
 * enabled flag, and a pending change reports its direction.
 */
package app.connectivity;

/**
 * The hotspot status text.
 */
public final class HotspotStatus {
    private HotspotStatus() {
    }

    /**
     * The hotspot status shown to the page: "RUNNING" or "STOPPED" when no change is pending
     * ("STOPPED" is also MainDeviceState's default), "STARTING" or "STOPPING" while one is.
     */
    public static String of(ToggleState state) {
        switch (state.phase) {
            case Idle:
                return state.isEnabled ? "RUNNING" : "STOPPED";
            case Enabling:
                return "STARTING";
            case Disabling:
                return "STOPPING";
            default:
                // Reached only if ToggleState's phase has a value this switch does not name.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
