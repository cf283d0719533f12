/*
 * A RecyclerView adapter for log lines. messages holds raw strings, and each one is shown in an
 * item_logger row after LogFormatter.format, in the text color from ConfigStore. Each holder is
 * built with a reference to this adapter, so a long press can work with it.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ColorParser;
import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.format.LogFormatter;
import app.viewbinding.LogItemBinding;
import viewbinding.ViewFinder;

import com.msconect2.lite.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LogAdapter extends Adapter {
    /**
     * Raw messages in display order, kept unformatted. The adapter does not observe this list, so
     * callers have to notify after changing it.
     */
    public final ArrayList messages;

    public LogAdapter() {
        this.messages = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logger, parent, false);
        // logMessageText is the only required child; if it is absent, the exception names it.
        TextView logMessageText = (TextView) ViewFinder.findChildViewById(view, R.id.logMessageText);
        if (logMessageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.logMessageText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LogItemBinding binding = new LogItemBinding((LinearLayout) view, 12, logMessageText);
        return new LogViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LogViewHolder logHolder = (LogViewHolder) holder;
        String message = (String) this.messages.get(position);
        LogItemBinding binding = logHolder.binding;
        // Formatting runs on every bind, so the stored strings stay raw and can be reformatted
        // each time.
        binding.logMessageText.setText(LogFormatter.format(message));
        TextView logMessageText = binding.logMessageText;
        // The text color is read on every bind, so a changed setting applies to rows as they
        // rebind.
        logMessageText.setTextColor(ColorParser.parse((String) ConfigStore.get(AppConfigKeys.textColor)));
    }
}
