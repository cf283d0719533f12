/*
 * Turns app events into webview page events; one class serves every event kind, and kind chooses
 * the branch in invoke. Most branches forward content through WebPage.sendEvent with a listener
 * name, an event name and sometimes a text or JSON payload. Branches 0, 1 and 8 use the shared
 * consumed flag, so they compete with other consumers of the same event. Branches 2, 6, 7, 9, 11
 * and default use named tags, so the webview takes its copy independently. Kinds 3, 4 and 5 are
 * the inner steps that branches 11, default and 2 call, and kinds 10 and 12 take plain values.
 */
package app.webview;


import kotlin.Unit;

import android.webkit.WebView;


import app.ui4.ConsumableEvent;
import app.ui4.FeedbackMessage;
import app.dashboard.AppNotification;
import app.dashboard.CheckUserError;
import app.dashboard.CheckUserIdle;
import app.dashboard.CheckUserResult;
import app.dashboard.CheckUserState;
import app.dashboard.DialogMessage;
import app.dashboard.MainDeviceState;
import app.dashboard.ReloadRequest;

import app.http.ParsedResult;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewEventHandler implements Function1 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 12 falls to the default branch, the
     * stopped-VPN handler.
     */
    public final int kind;
    public final WebView webView;

    public WebViewEventHandler(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        String resultJson;
        int kind = this.kind;
        WebView webView = this.webView;
        switch (kind) {
            case 0:
                ConsumableEvent reloadEvent = (ConsumableEvent) obj;
                // The consumed flag is checked and set inline; an event already taken by another
                // consumer is skipped.
                if (reloadEvent != null && !reloadEvent.consumed) {
                    reloadEvent.consumed = true;
                    ReloadRequest reloadRequest = (ReloadRequest) reloadEvent.content;
                    // Null content after the cast throws here, because checkNotNullParameter
                    // rejects null.
                    Intrinsics.checkNotNullParameter(reloadRequest, "request");
                    WebPage.sendEvent(webView, "dtReloadRequestListener", "DtReloadRequestEvent", reloadRequest.toJson());
                }
                return Unit.INSTANCE;
            case 1:
                ConsumableEvent feedbackEvent = (ConsumableEvent) obj;
                if (feedbackEvent != null && !feedbackEvent.consumed) {
                    feedbackEvent.consumed = true;
                    FeedbackMessage feedbackMessage = (FeedbackMessage) feedbackEvent.content;
                    Intrinsics.checkNotNullParameter(feedbackMessage, "message");
                    String text = feedbackMessage.text;
                    // Ordinal 0 sends the success toast and ordinal 1 the error toast; any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = feedbackMessage.kind.ordinal();
                    if (ordinal == 0) {
                        WebPage.sendEvent(webView, "dtShowSuccessToastListener", "DtSuccessToastEvent", text);
                    } else {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        WebPage.sendEvent(webView, "dtShowErrorToastListener", "DtErrorToastEvent", text);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ConsumableEvent checkUserEvent = (ConsumableEvent) obj;
                if (checkUserEvent != null) {
                    // A kind 5 handler is created on every call, but it runs only when the tag is
                    // new.
                    WebViewEventHandler checkUserHandler = new WebViewEventHandler(webView, 5);
                    // The tag is recorded on the first read, so if LiveData delivers the same
                    // event object again, consumeTag returns null and the event is ignored.
                    Object checkUserContent = checkUserEvent.consumeTag("webview_check_user");
                    if (checkUserContent != null) {
                        checkUserHandler.invoke(checkUserContent);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                kotlin.Unit startedValue = (kotlin.Unit) obj;
                WebPage.sendEvent(webView, "dtVpnStartedSuccessListener", "DtVpnStartedSuccessEvent");
                return Unit.INSTANCE;
            case 4:
                kotlin.Unit stoppedValue = (kotlin.Unit) obj;
                WebPage.sendEvent(webView, "dtVpnStoppedSuccessListener", "DtVpnStoppedSuccessEvent");
                return Unit.INSTANCE;
            case 5:
                CheckUserState checkUserState = (CheckUserState) obj;
                Intrinsics.checkNotNullParameter(checkUserState, "checkUserEvent");
                // Idle maps to the started event, a result to its JSON, and an error to its
                // message; any other state throws.
                if (checkUserState.equals(CheckUserIdle.INSTANCE)) {
                    WebPage.sendEvent(webView, "dtCheckUserStartedListener", "DtCheckUserStartedEvent");
                } else if (checkUserState instanceof CheckUserResult) {
                    ParsedResult parsedResult = ((CheckUserResult) checkUserState).result;
                    // A result without parsed content sends null as the payload.
                    if (parsedResult != null) {
                        resultJson = parsedResult.toJson();
                    } else {
                        resultJson = null;
                    }
                    WebPage.sendEvent(webView, "dtCheckUserModelListener", "DtCheckUserResultEvent", resultJson);
                } else {
                    if (!(checkUserState instanceof CheckUserError)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    WebPage.sendEvent(webView, "dtCheckUserErrorListener", "DtCheckUserErrorEvent", ((CheckUserError) checkUserState).message);
                }
                return Unit.INSTANCE;
            case 6:
                ConsumableEvent configUpdateEvent = (ConsumableEvent) obj;
                // Calling add directly lets an event with null content fire once; through
                // consumeTag, null content would look like an already handled tag.
                if (configUpdateEvent != null && configUpdateEvent.handledTags.add("webview_config_click")) {
                    WebPage.sendEvent(webView, "dtConfigClickListener", "DtNewDefaultConfigEvent");
                }
                return Unit.INSTANCE;
            case 7:
                ConsumableEvent dialogEvent = (ConsumableEvent) obj;
                if (dialogEvent != null) {
                    Object messageErrorContent = dialogEvent.consumeTag("webview_message_error");
                    if (messageErrorContent != null) {
                        DialogMessage dialogMessage = (DialogMessage) messageErrorContent;
                        // JSONObject.quote escapes each string and wraps it in quotes, so quotes
                        // or line breaks in the dialog text keep the JSON valid.
                        String json = "{\"content\": " + JSONObject.quote(dialogMessage.content) + ", \"title\": " + JSONObject.quote(dialogMessage.title) + "}";
                        WebPage.sendEvent(webView, "dtMessageErrorListener", "DtMessageErrorEvent", json);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ConsumableEvent newLogEvent = (ConsumableEvent) obj;
                if (newLogEvent != null && !newLogEvent.consumed) {
                    newLogEvent.consumed = true;
                    // The content is typed Void, and the page event is sent with no payload.
                    Void logValue = (Void) newLogEvent.content;
                    WebPage.sendEvent(webView, "dtOnNewLogListener", "DtNewLogEvent");
                }
                return Unit.INSTANCE;
            case 9:
                ConsumableEvent notificationEvent = (ConsumableEvent) obj;
                if (notificationEvent != null) {
                    Object notificationContent = notificationEvent.consumeTag("webview_notification");
                    if (notificationContent != null) {
                        AppNotification appNotification = (AppNotification) notificationContent;
                        // Unlike the other branches, this one uses sendJsonEvent with no listener
                        // name, building the JSON from title, message and image.
                        WebPage.sendJsonEvent(webView, "DtNotificationEvent", "{\"title\": " + JSONObject.quote(appNotification.title) + ", \"message\": " + JSONObject.quote(appNotification.message) + ", \"image\": " + JSONObject.quote(appNotification.image) + "}");
                    }
                }
                return Unit.INSTANCE;
            case 10:
                MainDeviceState mainDeviceState = (MainDeviceState) obj;
                // Every device update sends two events, airplane first and then hotspot, whether
                // one or both changed.
                String airplaneStatus = mainDeviceState.airplaneModeStatus;
                WebPage.sendEvent(webView, "dtAirplaneStateListener", "DtAirplaneStateEvent", airplaneStatus);
                WebPage.sendEvent(webView, "dtHotSpotStateListener", "DtHotSpotStateEvent", mainDeviceState.hotspotStatus);
                return Unit.INSTANCE;
            case 11:
                ConsumableEvent vpnStartedEvent = (ConsumableEvent) obj;
                if (vpnStartedEvent != null) {
                    // A kind 3 handler sends the started event once per event object under this
                    // tag.
                    WebViewEventHandler vpnStartedHandler = new WebViewEventHandler(webView, 3);
                    Object vpnStartedContent = vpnStartedEvent.consumeTag("webview_vpn_started");
                    if (vpnStartedContent != null) {
                        vpnStartedHandler.invoke(vpnStartedContent);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                // The state arrives as a plain string with no event wrapper, so every emission is
                // forwarded.
                String state = (String) obj;
                WebPage.sendEvent(webView, "dtVpnStateListener", "DtVpnStateEvent", state);
                return Unit.INSTANCE;
            default:
                ConsumableEvent vpnStoppedEvent = (ConsumableEvent) obj;
                if (vpnStoppedEvent != null) {
                    // A kind 4 handler sends the stopped event once per event object under this
                    // tag.
                    WebViewEventHandler vpnStoppedHandler = new WebViewEventHandler(webView, 4);
                    Object vpnStoppedContent = vpnStoppedEvent.consumeTag("webview_vpn_stopped");
                    if (vpnStoppedContent != null) {
                        vpnStoppedHandler.invoke(vpnStoppedContent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
