package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.colors.ColorParser;
import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.format.LogFormatter;
import app.profile.BooleanFlag;
import app.views.ViewLookup;

import com.msconect2.lite.R;

import java.util.ArrayList;

import r1.a0_2;
import r1.x0_2;

/**
 * Messages are kept as raw strings and are formatted only at bind time.
 */
public final class LogAdapter extends a0_2 {
    public final ArrayList messages;

    public LogAdapter() {
        this.messages = new ArrayList();
    }

    @Override
    public final int a() {
        return this.messages.size();
    }

    @Override
    public final x0_2 c(ViewGroup parent) {
        // Only logMessageText is required. Its absence fails with the resource name in the
        // message.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logger, parent, false);
        TextView logMessageText = (TextView) ViewLookup.find(view, R.id.logMessageText);
        if (logMessageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.logMessageText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        BooleanFlag binding = new BooleanFlag((LinearLayout) view, 12, logMessageText);
        return new LogViewHolder(this, binding);
    }

    @Override
    public final void b(x0_2 holder, int position) {
        LogViewHolder logHolder = (LogViewHolder) holder;
        // position must lie within messages, since ArrayList.get throws otherwise.
        String message = (String) this.messages.get(position);
        BooleanFlag binding = logHolder.binding;
        ((TextView) binding.first).setText(LogFormatter.format(message));
        TextView logMessageText = (TextView) binding.first;
        // The text and color are both set on every bind, so a recycled row never keeps an earlier
        // message's text or color.
        logMessageText.setTextColor(ColorParser.parse((String) ConfigStore.get(AppConfigKeys.textColor)));
    }
}
