package app.dashboard;

import app.dispatch2.CallbackRouter;
import app.http.ParsedResult;
import com.google.android.gms.internal.measurement.k4_2;

/**
 * The index selects which event is posted to uiEvents. The text is only read by cases 1, 9 and 10.
 */
public final class TextInputHandler implements pc.l_2 {
    public final int index;
    public final DashboardViewModel viewModel;

    public TextInputHandler(DashboardViewModel dashboardViewModel, int i) {
        this.index = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object j(Object obj) {
        String textContent = (String) obj;
        switch (this.index) {
            // The text is ignored, and CloseEvent is posted whatever it contains.
            case 0:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(CloseEvent.INSTANCE);
                break;
            case 1:
                qc.i.e("content", textContent);
                CallbackRouter callbackRouter = this.viewModel.uiEvents;
                // Only the exact string "1" counts as checking. "true", "01" and " 1" all give
                // false.
                boolean z = textContent.equals("1");
                callbackRouter.j(new CheckingUpdateEvent(z));
                break;
            case 2:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(ClearErrorEvent.INSTANCE);
                break;
            case 3:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(new ScreenStateEvent(ScreenMain.INSTANCE));
                break;
            case 4:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(new ScreenStateEvent(ScreenSettings.INSTANCE));
                break;
            case 5:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(new ScreenStateEvent(ScreenAbout.INSTANCE));
                break;
            case 6:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(new ScreenStateEvent(BaseDialog.INSTANCE));
                break;
            case 7:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(FlowValue.INSTANCE);
                break;
            case 8:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(new ActionEvent(ActionObject.INSTANCE));
                break;
            case 9:
                qc.i.e("content", textContent);
                CallbackRouter callbackRouter2 = this.viewModel.uiEvents;
                Object parseOutcome;
                // Catching Throwable turns any failure from k4_2.i into an event instead of
                // letting it propagate.
                try {
                    parseOutcome = k4_2.i(textContent);
                } catch (Throwable th) {
                    parseOutcome = com.bumptech.glide.e_2.y(th);
                }
                // A failed parse is passed on as a null result.
                callbackRouter2.j(new ActionEvent(new ParseFailure((ParsedResult) (parseOutcome instanceof ac.i ? null : parseOutcome))));
                break;
            case 10:
                qc.i.e("content", textContent);
                // The raw text is forwarded unchanged as the notification content.
                this.viewModel.uiEvents.j(new ActionEvent(new FlowNotification(textContent)));
                break;
            // Covers index 11 and every other index not listed, including negative ones.
            default:
                qc.i.e("it", textContent);
                this.viewModel.uiEvents.j(LifecycleEvent.INSTANCE);
                break;
        }
        return ac.r_2.a;
    }
}
