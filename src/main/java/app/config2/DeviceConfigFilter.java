/*
 * Narrows a list of server profiles to those that mention the device's current network, using a
 * case-insensitive substring match against profile name and description, switched on by a remote
 * config flag.
 */
package app.config2;

import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.connectivity.DeviceNetworkInfo;
import app.entity.ConfigModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * With APP_CONFIG_FILTER_ENABLED on, keeps only the server profiles meant for the network the
 * device is on: those whose name or description names the current network (operator or Wi-Fi
 * name). With the flag off, or while the network name is unknown, every profile is kept.
 */
public final class DeviceConfigFilter {
    public final DeviceNetworkInfo deviceNetworkInfo;

    public DeviceConfigFilter(DeviceNetworkInfo deviceNetworkInfo) {
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    public final List<ConfigModel> filter(List<ConfigModel> configs) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        // Boolean.TRUE.equals treats a missing or non-Boolean value as off, and then the same list
        // instance is returned unchanged.
        if (!Boolean.TRUE.equals(ConfigStore.get(AppConfigKeys.configFilterEnabled))) {
            return configs;
        }
        // Trimming and lower-casing with Locale.ROOT keeps matching independent of the device
        // language; for example " MyNet " becomes "mynet" and keeps a profile named "MyNet Fast".
        String network = deviceNetworkInfo.readNetworkName().trim().toLowerCase(Locale.ROOT);
        if (network.isEmpty()) {
            return configs;
        }
        ArrayList<ConfigModel> kept = new ArrayList<>();
        for (ConfigModel model : configs) {
            String name = model.config.name.toLowerCase(Locale.ROOT);
            // A null description counts as empty, so such a profile survives only on a name match;
            // when nothing matches, the result is an empty list, not the input.
            String description = model.description != null ? model.description.toLowerCase(Locale.ROOT) : "";
            if (name.contains(network) || description.contains(network)) {
                kept.add(model);
            }
        }
        return kept;
    }
}
