/*
 * Immutable snapshot of device status for the dashboard: two status strings and three flags. copy
 * builds a changed snapshot field by field, and equals, hashCode and toString all cover the same
 * five fields, so snapshots with equal values compare and hash alike.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class MainDeviceState {
    public final String airplaneModeStatus;
    public final String hotspotStatus;
    public final boolean isCurrentAssistant;
    public final boolean isAirplaneModeEnabled;
    public final boolean isHotspotEnabled;

    public MainDeviceState() {
        // Default state: airplane mode INACTIVE, hotspot STOPPED and all three flags false.
        this("INACTIVE", "STOPPED", false, false, false);
    }

    // Each set bit of mask takes that field from state instead of the given value.
    public static MainDeviceState copy(MainDeviceState state, String airplaneModeStatus, String hotspotStatus, boolean isCurrentAssistant, boolean isAirplaneModeEnabled, boolean isHotspotEnabled, int mask) {
        // Example: mask 0x1F keeps every field of state, mask 0 takes every given argument, and
        // mask 2 takes hotspotStatus from state and the other four from the arguments.
        String newAirplaneModeStatus = (mask & 1) != 0 ? state.airplaneModeStatus : airplaneModeStatus;
        String newHotspotStatus = (mask & 2) != 0 ? state.hotspotStatus : hotspotStatus;
        boolean newIsCurrentAssistant = (mask & 4) != 0 ? state.isCurrentAssistant : isCurrentAssistant;
        boolean newIsAirplaneModeEnabled = (mask & 8) != 0 ? state.isAirplaneModeEnabled : isAirplaneModeEnabled;
        boolean newIsHotspotEnabled = (mask & 0x10) != 0 ? state.isHotspotEnabled : isHotspotEnabled;
        // The null checks apply to the chosen strings, so a null argument passes when its mask bit
        // keeps the state's value, while a null in a chosen slot throws.
        Intrinsics.checkNotNullParameter(newAirplaneModeStatus, "airplaneModeStatus");
        Intrinsics.checkNotNullParameter(newHotspotStatus, "hotspotStatus");
        return new MainDeviceState(newAirplaneModeStatus, newHotspotStatus, newIsCurrentAssistant, newIsAirplaneModeEnabled, newIsHotspotEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainDeviceState)) return false;
        MainDeviceState state = (MainDeviceState) other;
        if (!Intrinsics.areEqual(airplaneModeStatus, state.airplaneModeStatus)) return false;
        if (!Intrinsics.areEqual(hotspotStatus, state.hotspotStatus)) return false;
        if (isCurrentAssistant != state.isCurrentAssistant) return false;
        if (isAirplaneModeEnabled != state.isAirplaneModeEnabled) return false;
        return isHotspotEnabled == state.isHotspotEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps, with
        // HashUtils.mixField combining hotspotStatus into the first string's hash; equal snapshots
        // therefore hash equally.
        int result = HashUtils.mixField(airplaneModeStatus.hashCode() * 31, hotspotStatus, 31);
        result = (Boolean.hashCode(isCurrentAssistant) + result) * 31;
        result = (Boolean.hashCode(isAirplaneModeEnabled) + result) * 31;
        return Boolean.hashCode(isHotspotEnabled) + result;
    }

    @Override
    public String toString() {
        return "MainDeviceState(airplaneModeStatus=" + airplaneModeStatus + ", hotspotStatus=" + hotspotStatus + ", isCurrentAssistant=" + isCurrentAssistant
                + ", isAirplaneModeEnabled=" + isAirplaneModeEnabled + ", isHotspotEnabled=" + isHotspotEnabled + ")";
    }

    /**
     * Arguments are stored as given; hashCode calls hashCode on airplaneModeStatus, so that field
     * needs a non-null value.
     */
    public MainDeviceState(String airplaneModeStatus, String hotspotStatus, boolean isCurrentAssistant, boolean isAirplaneModeEnabled, boolean isHotspotEnabled) {
        this.airplaneModeStatus = airplaneModeStatus;
        this.hotspotStatus = hotspotStatus;
        this.isCurrentAssistant = isCurrentAssistant;
        this.isAirplaneModeEnabled = isAirplaneModeEnabled;
        this.isHotspotEnabled = isHotspotEnabled;
    }

}
