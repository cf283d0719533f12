package app.entity;

import app.vpn3.VpnConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * One server profile of the catalogue: its list data and the decrypted connection settings.
 * {@link #type} is the id of the category it belongs to, {@link #title} its description (may be
 * null; its name is the config's), {@link #flags} its sort position and {@link #note} its icon (may
 * be null), as the chooser's display item takes them.
 */
public final class ConfigModel {
    public final int id;
    public final int type;
    public final String title;
    public final int flags;
    public final String note;
    public final String urlCheckUser;
    public final VpnConfig config;

    public ConfigModel(int id, int type, String title, int flags, String note, String urlCheckUser, VpnConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.type = type;
        this.title = title;
        this.flags = flags;
        this.note = note;
        this.urlCheckUser = urlCheckUser;
        this.config = config;
    }

    /** The description under the name the connection log reads (ConnectionStarter). */
    public String getDescription() {
        return title;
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
        return id == model.id && type == model.type && flags == model.flags
                && java.util.Objects.equals(title, model.title)
                && java.util.Objects.equals(note, model.note)
                && java.util.Objects.equals(urlCheckUser, model.urlCheckUser)
                && config.equals(model.config);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, type, title, flags, note, urlCheckUser, config);
    }

    @Override
    public String toString() {
        return "ConfigModel(id=" + id + ", type=" + type + ", title=" + title
                + ", flags=" + flags + ", note=" + note + ", urlCheckUser=" + urlCheckUser + ", config=" + config + ")";
    }
}
