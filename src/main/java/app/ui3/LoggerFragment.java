package app.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ViewClicks;
import app.config.AppConfigs;
import app.config.AppResources;
import app.platform.ProviderLambda;
import app.db.ValueProvider;
import app.ui2.LogAdapter;
import app.ui4.DashboardViewModel;
import app.viewbinding.LoggerBinding;
import com.msconect2.lite.R;

/**
 * Log viewer whose view is placed inside its own BaseDialog. y builds the binding and H wires it,
 * so H relies on y having run first.
 */
public final class LoggerFragment extends d1.v_2 {
    public LoggerBinding binding;
    public BaseDialog dialog;
    public final ac.l_2 logAdapter;
    public final Object viewModel;

    /**
     * Both fields are read only through getValue() later on.
     */
    public LoggerFragment() {
        ValueProvider valueProvider = new ValueProvider(2);
        this.logAdapter = new ac.l_2(valueProvider);
        this.viewModel = com.bumptech.glide.d_2.h(ac.f.NONE, new ProviderLambda(5, this));
    }

    /**
     * Each read of binding is checked again. qc.i.k is called and the method throws if y has not
     * set it.
     */
    @Override
    public final void H(View view) {
        qc.i.e("view", view);
        BaseDialog baseDialog = new BaseDialog(L());
        LoggerBinding loggerBinding = this.binding;
        if (loggerBinding == null) {
            qc.i.k("binding");
            throw null;
        }
        View root = (View) loggerBinding.root;
        qc.i.d("getRoot(...)", root);
        // The inflated root becomes the dialog's content rather than staying in the fragment's own
        // hierarchy.
        baseDialog.setContentView(root);
        this.dialog = baseDialog;
        LoggerBinding loggerBinding2 = this.binding;
        if (loggerBinding2 == null) {
            qc.i.k("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) loggerBinding2.logRecyclerView;
        L();
        recyclerView.setLayoutManager(new LinearLayoutManager());
        LoggerBinding loggerBinding3 = this.binding;
        if (loggerBinding3 == null) {
            qc.i.k("binding");
            throw null;
        }
        ((RecyclerView) loggerBinding3.logRecyclerView).setAdapter((LogAdapter) this.logAdapter.getValue());
        LoggerBinding loggerBinding4 = this.binding;
        if (loggerBinding4 == null) {
            qc.i.k("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) loggerBinding4.closeLogButton, new RecordActions(this, 0));
        LoggerBinding loggerBinding5 = this.binding;
        if (loggerBinding5 == null) {
            qc.i.k("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) loggerBinding5.clearLogButton, new RecordActions(this, 1));
        LoggerBinding loggerBinding6 = this.binding;
        if (loggerBinding6 == null) {
            qc.i.k("binding");
            throw null;
        }
        // The export and copy buttons are optional in the layout.
        ImageView imageView = (ImageView) loggerBinding6.exportLogButton;
        // y may store null for the export and copy buttons, so only the ones present get a
        // listener.
        if (imageView != null) {
            ViewClicks.setOnClick(imageView, new RecordActions(this, 2));
        }
        LoggerBinding loggerBinding7 = this.binding;
        if (loggerBinding7 == null) {
            qc.i.k("binding");
            throw null;
        }
        ImageView imageView2 = (ImageView) loggerBinding7.copyLogButton;
        if (imageView2 != null) {
            ViewClicks.setOnClick(imageView2, new RecordActions(this, 3));
        }
        AppResources appResources = AppResources.INSTANCE;
        // The listeners that follow are registered against p().
        com.bumptech.glide.e_2.Y(p(), new RecordsBinder(this, 1));
        com.bumptech.glide.e_2.Z(AppConfigs.INSTANCE, p(), new RecordsBinder(this, 2));
        androidx.lifecycle.b0_2 liveData = ((DashboardViewModel) ((ac.e_2) this.viewModel).getValue()).logController.entries;
        d1.u0 lifecycleOwner = p();
        RecordsBinder recordsBinder = new RecordsBinder(this, 3);
        // Log entries and UI command events each get their own observer, both tied to p().
        liveData.e(lifecycleOwner, new ObserverAdapter(recordsBinder, 2));
        androidx.lifecycle.b0_2 liveData2 = ((DashboardViewModel) ((ac.e_2) this.viewModel).getValue()).uiCommands.events;
        d1.u0 lifecycleOwner2 = p();
        RecordsBinder recordsBinder2 = new RecordsBinder(this, 0);
        liveData2.e(lifecycleOwner2, new ObserverAdapter(recordsBinder2, 2));
    }

    /**
     * Inflates with no parent and without attaching. Clear, close, header, list, card and title
     * views are required; copy and export may be missing.
     */
    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        qc.i.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.layout_logger, (ViewGroup) null, false);
        // The ID is updated before each required lookup, so the exception names the first one not
        // found. For example, if clearLogButton exists but closeLogButton does not, the message
        // names closeLogButton.
        int missingId = R.id.clearLogButton;
        ImageView imageView = (ImageView) s7.e_2.e(inflate, R.id.clearLogButton);
        if (imageView != null) {
            missingId = R.id.closeLogButton;
            ImageView imageView2 = (ImageView) s7.e_2.e(inflate, R.id.closeLogButton);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) s7.e_2.e(inflate, R.id.copyLogButton);
                ImageView imageView4 = (ImageView) s7.e_2.e(inflate, R.id.exportLogButton);
                int missingContentId = R.id.header;
                if (s7.e_2.e(inflate, R.id.header) != null) {
                    missingContentId = R.id.logRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) s7.e_2.e(inflate, R.id.logRecyclerView);
                    if (recyclerView != null) {
                        missingContentId = R.id.loggerCard;
                        CardView cardView = (CardView) s7.e_2.e(inflate, R.id.loggerCard);
                        if (cardView != null) {
                            missingContentId = R.id.loggerTitleText;
                            TextView textView = (TextView) s7.e_2.e(inflate, R.id.loggerTitleText);
                            if (textView != null) {
                                this.binding = new LoggerBinding(inflate, imageView, imageView2, imageView3, imageView4, recyclerView, cardView, textView);
                                qc.i.d("getRoot(...)", inflate);
                                return inflate;
                            }
                        }
                    }
                }
                // Reached when the header, list, card or title view is missing.
                String resourceName = inflate.getResources().getResourceName(missingContentId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Sets M, then cancels the dialog only if it is showing. dialog is still null if H never ran.
     */
    @Override
    public final void z() {
        this.M = true;
        BaseDialog baseDialog = this.dialog;
        if (baseDialog == null || !baseDialog.isShowing()) {
            return;
        }
        baseDialog.cancel();
    }
}
