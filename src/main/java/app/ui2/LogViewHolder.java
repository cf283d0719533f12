/*
 * Keeps one log row's binding and, in its constructor, attaches a LogCopyListener built from this
 * holder and the adapter to the message text's long press. The listener is therefore set once per
 * holder, not on every bind.
 */
package app.ui2;

import android.widget.TextView;

import app.viewbinding.LogItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LogViewHolder extends ViewHolder {
    public final LogItemBinding binding;

public LogViewHolder(LogAdapter adapter, LogItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        TextView logMessageText = binding.logMessageText;
        logMessageText.setOnLongClickListener(new LogCopyListener(this, adapter));
    }
}
