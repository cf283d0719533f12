package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.profile.BooleanFlag;

import r1.x0_2;

public final class LogViewHolder extends x0_2 {
    public final BooleanFlag binding;

/**
 * The long-press listener is attached once per holder, not per bind. It gets the holder and the
 * adapter rather than a fixed message.
 */
public LogViewHolder(LogAdapter adapter, BooleanFlag binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        TextView logMessageText = (TextView) binding.first;
        logMessageText.setOnLongClickListener(new LogCopyListener(this, adapter));
    }
}
