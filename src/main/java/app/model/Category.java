/*
 * Value object for a category: equals and hashCode cover all four fields, so two categories with
 * the same id but another name, color or sorter are different.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A server-profile category as the chooser shows it. Profiles point at it through their
 * category id; {@link #sorter} orders the list and {@link #color} is a "#RRGGBB" tint.
 */
public final class Category {
    public final long id;
    public final String name;
    public final String color;
    public final int sorter;

    public Category(long id, String name, String color, int sorter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.name = name;
        this.color = color;
        this.sorter = sorter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        // id and sorter are compared first as cheap primitives; name and color can never be null,
        // since the constructor rejects null for both.
        return id == category.id && sorter == category.sorter && name.equals(category.name) && color.equals(category.color);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order; Long.hashCode mixes the upper and lower
        // halves of id, so id 1 contributes 1.
        return ((Long.hashCode(id) * 31 + name.hashCode()) * 31 + color.hashCode()) * 31 + sorter;
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ", name=" + name + ", color=" + color + ", sorter=" + sorter + ")";
    }
}
