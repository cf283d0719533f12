/*
 * Value holder pairing the four views of one menu entry (card, icon, title, description) with the
 * text keys for its title and description. equals, hashCode and toString all cover the same six
 * fields. Two instances built from the same views and keys are therefore equal and hash alike.
 */
package app.ui3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.config.AppTextKey;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntryView {
    public final CardView card;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    /**
     * Only these two keys are checked for null in the constructor; the four views may be null.
     */
    public final AppTextKey titleKey;
    public final AppTextKey descriptionKey;

    public MenuEntryView(
        CardView card,
        ImageView icon,
        TextView title,
        TextView description,
        AppTextKey titleKey,
        AppTextKey descriptionKey) {
        // A null key throws at once, so hashCode can call titleKey.hashCode() and
        // descriptionKey.hashCode() without checks.
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        Intrinsics.checkNotNullParameter(descriptionKey, "descriptionKey");

        this.card = card;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuEntryView)) {
            return false;
        } else {
            MenuEntryView that =
                (MenuEntryView) other;

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so entries
            // with the same missing view still match. The first differing field makes the result
            // false.
            return (
                !Intrinsics.areEqual(this.card, that.card) ||
                !Intrinsics.areEqual(this.icon, that.icon) ||
                !Intrinsics.areEqual(this.title, that.title) ||
                !Intrinsics.areEqual(this.description, that.description) ||
                !Intrinsics.areEqual(this.titleKey, that.titleKey) ||
                !Intrinsics.areEqual(this.descriptionKey, that.descriptionKey)
            )

            ? false : true;
        }
    }

    /**
     * Hash of card, icon, title, description, titleKey and descriptionKey, each step multiplying
     * by 31 before adding the next; a missing (null) view hashes to 0, as equals accepts it. If
     * every field hashes to 1, the steps give 32, 993, 30784, 954305 and 29583456. Int arithmetic
     * wraps on overflow.
     */
    @Override
    public final int hashCode() {
        return this.descriptionKey.hashCode() +
                (this.titleKey.hashCode() +
                (java.util.Objects.hashCode(this.description)
                + (java.util.Objects.hashCode(this.title)
                + (java.util.Objects.hashCode(this.icon)
                + java.util.Objects.hashCode(this.card) * 31)
                * 31)
                * 31)
                * 31)
                * 31;
    }

    @Override
    public final String toString() {
        // Each view is printed through its own toString, and a null view prints as null.
        return "MenuEntryView(card="
        + this.card
        + ", icon="
        + this.icon
        + ", title="
        + this.title
        + ", description="
        + this.description
        + ", titleKey="
        + this.titleKey
        + ", descriptionKey="
        + this.descriptionKey
        + ")";
    }
}
