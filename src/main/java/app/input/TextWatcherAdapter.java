/*
 * Only afterTextChanged does any work. It reads the full text, compares it with the last value
 * handed on, and passes it to action only when it differs.
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Hands each change of an input's text to a function as a String (after the change). A text
 * that already equals what the function last received is not handed on again, so setting the
 * same value back from the model does not loop.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;
    public final Function1 action;
    /**
     * last starts as null, so the first change is always handed on, even an empty one.
     */
    private String last;

    public TextWatcherAdapter(EditText editText, Function1 action) {
        this.editText = editText;
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable == null ? "" : editable.toString();
        if (text.equals(this.last)) {
            return;
        }
        // last is updated before action runs, so if action sets the same text again, the nested
        // callback returns early.
        this.last = text;
        this.action.invoke(text);
    }
}
