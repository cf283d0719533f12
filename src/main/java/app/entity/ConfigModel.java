/*
 * Immutable value for one server profile that stores the list fields and connection settings
 * unchanged. It compares, hashes and prints by all seven fields, so two profiles with equal fields
 * count as the same.
 */
package app.entity;

import app.vpn3.VpnConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * One server profile of the catalogue: its list data and the decrypted connection settings.
 * {@link #categoryId} is the id of the category it belongs to, {@link #description} its
 * description (may be null; its name is the config's), {@link #order} its sort position and
 * {@link #icon} its icon (may be null), as the chooser's display item takes them.
 */
public final class ConfigModel {
    public final int id;
    public final int categoryId;
    public final String description;
    public final int order;
    public final String icon;
    /**
     * No null check is made here, so urlCheckUser may be null, like description and icon.
     */
    public final String urlCheckUser;
    public final VpnConfig config;

    public ConfigModel(int id, int categoryId, String description, int order, String icon, String urlCheckUser, VpnConfig config) {
        // config is the one reference that must not be null. A null fails at construction, which
        // lets equals call config.equals directly.
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.categoryId = categoryId;
        this.description = description;
        this.order = order;
        this.icon = icon;
        this.urlCheckUser = urlCheckUser;
        this.config = config;
    }

    /** The description under the name the connection log reads (ConnectionStarter). */
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigModel)) {
            return false;
        }
        ConfigModel model = (ConfigModel) other;
        // Nullable fields go through Objects.equals, so two null descriptions, icons or check URLs
        // count as equal.
        return id == model.id && categoryId == model.categoryId && order == model.order
                && java.util.Objects.equals(description, model.description)
                && java.util.Objects.equals(icon, model.icon)
                && java.util.Objects.equals(urlCheckUser, model.urlCheckUser)
                && config.equals(model.config);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal profiles always share a hash
        // code.
        return java.util.Objects.hash(id, categoryId, description, order, icon, urlCheckUser, config);
    }

    @Override
    public String toString() {
        return "ConfigModel(id=" + id + ", categoryId=" + categoryId + ", description=" + description
                + ", order=" + order + ", icon=" + icon + ", urlCheckUser=" + urlCheckUser + ", config=" + config + ")";
    }
}
