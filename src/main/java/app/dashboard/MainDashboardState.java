/*
 * Holds the immutable values shown on the main dashboard: VPN state label and colour, network
 * name, local IP address, ping result and the update-check flag. Instances are never changed;
 * callers build new ones through the static copy, whose bit mask picks which fields come from an
 * existing state. equals compares all six fields, and hashCode and toString read all six.
 */
package app.dashboard;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainDashboardState {
    public final String vpnStateText;
    public final int vpnStateColor;
    public final String networkName;
    public final String localIpAddress;
    public final String pingResult;
    public final boolean isCheckingAppUpdate;

    // Bits set in defaultsMask replace the matching argument with its default value.
    public MainDashboardState(String vpnStateText, int vpnStateColor, int defaultsMask) {
        // Bits 4, 8 and 0x20 have no effect, because networkName, localIpAddress and
        // isCheckingAppUpdate are fixed here. For example, defaultsMask 1 gives ("",
        // vpnStateColor, "", "", "00", false), and 0x12 gives (vpnStateText, 0, "", "", "",
        // false).
        this((defaultsMask & 1) != 0 ? "" : vpnStateText, (defaultsMask & 2) != 0 ? 0 : vpnStateColor, "", "", (defaultsMask & 0x10) != 0 ? "" : "00", false);
    }

    /**
     * Only vpnStateText and pingResult go through Intrinsics.checkNotNullParameter here. copy also passes networkName and
     * localIpAddress through it.
     */
    public MainDashboardState(String vpnStateText, int vpnStateColor, String networkName, String localIpAddress, String pingResult, boolean isCheckingAppUpdate) {
        Intrinsics.checkNotNullParameter(vpnStateText, "vpnStateText");
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        this.vpnStateText = vpnStateText;
        this.vpnStateColor = vpnStateColor;
        this.networkName = networkName;
        this.localIpAddress = localIpAddress;
        this.pingResult = pingResult;
        this.isCheckingAppUpdate = isCheckingAppUpdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainDashboardState)) {
            return false;
        }
        MainDashboardState mainDashboardState = (MainDashboardState) obj;
        // areEqual also handles null values, so a null networkName or localIpAddress, which the
        // full constructor does not reject, compares without throwing.
        if (!Intrinsics.areEqual(this.vpnStateText, mainDashboardState.vpnStateText)) {
            return false;
        }
        if (this.vpnStateColor != mainDashboardState.vpnStateColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, mainDashboardState.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localIpAddress, mainDashboardState.localIpAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pingResult, mainDashboardState.pingResult)) {
            return false;
        }
        return this.isCheckingAppUpdate == mainDashboardState.isCheckingAppUpdate;
    }

    public final int hashCode() {
        // Folds vpnStateText, vpnStateColor, networkName, localIpAddress and pingResult in that
        // order through HashUtils, passing 31 to each step, then adds the flag's hash.
        // vpnStateText.hashCode() relies on the constructor's null check.
        return Boolean.hashCode(this.isCheckingAppUpdate) + HashUtils.mixField(HashUtils.mixField(HashUtils.mixField(HashUtils.mixInt(this.vpnStateColor, this.vpnStateText.hashCode() * 31, 31), this.networkName, 31), this.localIpAddress, 31), this.pingResult, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MainDashboardState(vpnStateText=");
        sb.append(this.vpnStateText);
        sb.append(", vpnStateColor=");
        sb.append(this.vpnStateColor);
        sb.append(", networkName=");
        HashUtils.appendAll(sb, this.networkName, ", localIpAddress=", this.localIpAddress, ", pingResult=");
        sb.append(this.pingResult);
        sb.append(", isCheckingAppUpdate=");
        sb.append(this.isCheckingAppUpdate);
        sb.append(")");
        return sb.toString();
    }

    // Bits set in mask take the matching field from source instead of the argument.
    public static MainDashboardState copy(MainDashboardState source, String vpnStateText, int vpnStateColor, String networkName, String localIpAddress, String pingResult, boolean isCheckingAppUpdate, int mask) {
        // Bits map to parameters in declaration order: 1 vpnStateText, 2 vpnStateColor, 4
        // networkName, 8 localIpAddress, 16 pingResult, 32 isCheckingAppUpdate. Mask 3, for
        // example, keeps text and colour from source and takes the other four from the arguments.
        if ((mask & 1) != 0) {
            vpnStateText = source.vpnStateText;
        }
        if ((mask & 2) != 0) {
            vpnStateColor = source.vpnStateColor;
        }
        if ((mask & 4) != 0) {
            networkName = source.networkName;
        }
        if ((mask & 8) != 0) {
            localIpAddress = source.localIpAddress;
        }
        if ((mask & 16) != 0) {
            pingResult = source.pingResult;
        }
        if ((mask & 32) != 0) {
            isCheckingAppUpdate = source.isCheckingAppUpdate;
        }
        // These checks run after the mask is applied, so a null argument is fine when its bit
        // pulls the value from source. A null left in place throws before any object is built.
        Intrinsics.checkNotNullParameter(vpnStateText, "vpnStateText");
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(localIpAddress, "localIpAddress");
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        return new MainDashboardState(vpnStateText, vpnStateColor, networkName, localIpAddress, pingResult, isCheckingAppUpdate);
    }
}
