/*
 * Holds a MainScreenState renderer and offers static helpers that attach a click action or a
 * text-change action to a view. Each helper does nothing for a null view.
 */
package app.ui.main;

import android.view.View;
import android.widget.EditText;

import app.input.TextWatcherAdapter;

import app.widget.ViewClicks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder {

    public final MainScreenState renderer;

    public ViewBinder(MainScreenState renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        this.renderer = renderer;
    }

    public static void bindClick(View view, Function0 action) {
        if (view == null) {
            return;
        }
        ViewClicks.setOnClick(view, action);
    }

    public static void bindTextChanges(EditText editText, Function1 action) {
        if (editText == null) {
            return;
        }
        // Puts the cursor after the existing text before the change listener is attached.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcherAdapter(editText, action));
    }
}
