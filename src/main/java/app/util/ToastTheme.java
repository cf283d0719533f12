/*
 * Immutable set of four resource ids describing how a toast looks: its background, its icon, the
 * icon's tint and its title colour. equals, hashCode and toString all use exactly these four
 * fields, so two themes with the same ids are equal and hash alike.
 */
package app.util;

import hashing.HashUtils;

public final class ToastTheme {
    public final int backgroundRes;
    public final int iconRes;
    public final int iconTintRes;
    public final int titleColorRes;

    public ToastTheme(int backgroundRes, int iconRes, int iconTintRes, int titleColorRes) {
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
        this.iconTintRes = iconTintRes;
        this.titleColorRes = titleColorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastTheme)) {
            return false;
        }
        ToastTheme toastTheme = (ToastTheme) obj;
        // Equality needs all four ids to match; one differing id makes two themes unequal.
        return this.backgroundRes == toastTheme.backgroundRes && this.iconRes == toastTheme.iconRes && this.iconTintRes == toastTheme.iconTintRes && this.titleColorRes == toastTheme.titleColorRes;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the four ids that equals compares, so equal themes always
        // give equal hashes.
        return Integer.hashCode(this.titleColorRes) + HashUtils.mixInt(this.iconTintRes, HashUtils.mixInt(this.iconRes, Integer.hashCode(this.backgroundRes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ToastTheme(backgroundRes=" + this.backgroundRes + ", iconRes=" + this.iconRes + ", iconTintRes=" + this.iconTintRes + ", titleColorRes=" + this.titleColorRes + ')';
    }
}
