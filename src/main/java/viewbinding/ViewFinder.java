/*
 * Looks for a view id by asking each direct child of the root, in index order, and returns the
 * first match.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds a child view by id below a root, as the generated view bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup yields null. The root itself is never tested, because
        // only its children and their descendants are searched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
