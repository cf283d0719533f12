/*
 * Immutable view of one server profile with value equality over its fields. The strings are not
 * checked, so name, description, mode and icon may be null, and equals and hashCode handle that
 * through Objects.
 */
package app.model;

/**
 * A server profile as the screens show it: id, category, name, description, connection mode,
 * sort key and icon URL, plus which credentials the profile still needs from the user. index is
 * the value the chooser selects by, the profile id.
 */
public final class ConfigItem {
    public final int id;
    /**
     * Always the same as id, set from it in the constructor; equals and hashCode leave it out
     * because id already decides it.
     */
    public final int index;
    public final int categoryId;
    public final String name;
    public final String description;
    public final String mode;
    public final int sorter;
    public final String icon;
    public final boolean missingUsername;
    public final boolean missingPassword;
    public final boolean missingUuid;

    public ConfigItem(int id, int categoryId, String name, String description, String mode, int sorter, String icon,
            boolean missingUsername, boolean missingPassword, boolean missingUuid) {
        this.id = id;
        this.index = id;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.mode = mode;
        this.sorter = sorter;
        this.icon = icon;
        this.missingUsername = missingUsername;
        this.missingPassword = missingPassword;
        this.missingUuid = missingUuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigItem)) {
            return false;
        }
        ConfigItem other = (ConfigItem) obj;
        // Primitives are compared before the strings; Objects.equals treats two null fields as
        // equal and null against text as different.
        return id == other.id && categoryId == other.categoryId && sorter == other.sorter
                && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(description, other.description)
                && java.util.Objects.equals(mode, other.mode) && java.util.Objects.equals(icon, other.icon)
                && missingUsername == other.missingUsername && missingPassword == other.missingPassword
                && missingUuid == other.missingUuid;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes every field into a new array on each call; a null string hashes as 0.
        return java.util.Objects.hash(id, categoryId, name, description, mode, sorter, icon, missingUsername,
                missingPassword, missingUuid);
    }

    @Override
    public String toString() {
        // Shows only id, categoryId, name and mode, so two different profiles can print the same.
        return "ConfigItem(id=" + id + ", categoryId=" + categoryId + ", name=" + name + ", mode=" + mode + ")";
    }
}
