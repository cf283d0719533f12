/*
 * Turns a string delivered to the state machine into one event posted through signalEffects, with
 * the event chosen by an index fixed at construction. Most branches ignore the text and post a
 * constant event or a reload request for a fixed key. The ready check, the user-check JSON parse
 * and the user-check error build their events from it. Every branch null-checks the text first, so
 * a null string throws before anything is posted, and each invoke returns Unit.
 */
package app.dashboard;

import app.dispatch2.CallbackRouter;
import app.http.ParsedResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The index selects which event is posted to signalEffects. The text is only read by cases 1, 9 and 10.
 */
public final class TextInputHandler implements Function1 {
    /**
     * Values 0 to 10 select a specific case; anything else, negatives included, falls to the
     * default and posts ShowAdsTimer.
     */
    public final int index;
    public final SessionStateMachine stateMachine;

    public TextInputHandler(SessionStateMachine stateMachine, int index) {
        this.index = index;
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null; the null check inside each case is what rejects it.
        String textContent = (String) obj;
        switch (this.index) {
            // The text is ignored, and StartAssistant is posted whatever it contains.
            case 0:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(StartAssistant.INSTANCE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(textContent, "content");
                CallbackRouter callbackRouter = this.stateMachine.signalEffects;
                // Only the exact string "1" counts as ready. "true", "01" and " 1" all give
                // false.
                boolean ready = textContent.equals("1");
                callbackRouter.invoke(new SetReady(ready));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(ShowDisconnectDialog.INSTANCE);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(textContent, "it");
                // Cases 3 to 6 differ only in the key passed to RequestReload.
                this.stateMachine.signalEffects.invoke(new RequestReload(ConfigKey.INSTANCE));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(new RequestReload(CdnKey.INSTANCE));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(new RequestReload(AppConfigKey.INSTANCE));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(new RequestReload(AppTextKey.INSTANCE));
                break;
            case 7:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(ShowAlternateDialog.INSTANCE);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(textContent, "it");
                // Cases 8 to 10 all post DispatchCheckUser: this one carries the idle marker, 9
                // carries a parsed result and 10 an error.
                this.stateMachine.signalEffects.invoke(new DispatchCheckUser(CheckUserIdle.INSTANCE));
                break;
            case 9:
                Intrinsics.checkNotNullParameter(textContent, "content");
                CallbackRouter router = this.stateMachine.signalEffects;
                Object parseOutcome;
                // Catching Throwable turns any failure from ParsedResult.fromJson into an event
                // instead of letting it propagate.
                try {
                    parseOutcome = ParsedResult.fromJson(textContent);
                } catch (Throwable error) {
                    // createFailure wraps the throwable in kotlin.Result.Failure, which the
                    // instanceof test below detects; the error itself is not forwarded.
                    parseOutcome = kotlin.ResultKt.createFailure(error);
                }
                // A failed parse is passed on as a null result.
                router.invoke(new DispatchCheckUser(new CheckUserResult((ParsedResult) (parseOutcome instanceof kotlin.Result.Failure ? null : parseOutcome))));
                break;
            case 10:
                Intrinsics.checkNotNullParameter(textContent, "content");
                // The raw text goes into CheckUserError as-is, with no parsing or trimming.
                this.stateMachine.signalEffects.invoke(new DispatchCheckUser(new CheckUserError(textContent)));
                break;
            default:
                Intrinsics.checkNotNullParameter(textContent, "it");
                this.stateMachine.signalEffects.invoke(ShowAdsTimer.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
