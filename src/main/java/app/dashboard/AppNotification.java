/*
 * Immutable value holding a notification's title, message and image, compared field by field,
 * hashed from all three and printed as AppNotification(title=..., message=..., image=...).
 */
package app.dashboard;

import app.util.ToStringUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppNotification {
    public final String image;
    public final String message;
    public final String title;

    /**
     * No null checks here, so a null title or image is accepted at construction and only fails
     * later, when hashCode runs.
     */
    public AppNotification(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNotification)) {
            return false;
        }
        AppNotification appNotification = (AppNotification) obj;
        if (!Intrinsics.areEqual(this.title, appNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, appNotification.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, appNotification.image)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title and image are dereferenced here, so both must be non-null. message is passed to
        // HashUtils.mixField.
        return this.image.hashCode() + HashUtils.mixField(this.title.hashCode() * 31, this.message, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The image and the closing parenthesis are appended through ToStringUtils.appendLast.
        StringBuilder sb = new StringBuilder("AppNotification(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", image=");
        return ToStringUtils.appendLast(sb, this.image, ")");
    }
}
