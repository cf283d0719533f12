/*
 * Both arguments are cast to ConfigItem, so the comparator fits only lists of them.
 */
package app.format;

import java.util.Comparator;

import app.model.ConfigItem;

/** Orders the chooser's server profiles by their sort key (kind 2), then by name. */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ConfigItem first = (ConfigItem) a;
        ConfigItem second = (ConfigItem) b;
        // Integer.compare gives the sign without the overflow that subtracting extreme sorter
        // values could cause.
        int bySorter = Integer.compare(first.sorter, second.sorter);
        if (bySorter != 0) {
            return bySorter;
        }
        // A null name sorts as empty, ahead of every named item with the same sorter. compareTo is
        // case-sensitive, so Zeta comes before alpha.
        String firstName = first.name == null ? "" : first.name;
        String secondName = second.name == null ? "" : second.name;
        return firstName.compareTo(secondName);
    }
}
