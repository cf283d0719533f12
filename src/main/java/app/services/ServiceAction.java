/*
 * Holds a deferred step as an owner, a kind code and an argument. On run it casts owner and arg to
 * the types that kind expects, and a mismatched pair throws ClassCastException. Any kind other
 * than 0, 11 and 15 falls into the catalogue reload. Each reload runs its blocking repository call
 * on the IO executor and sends its follow-up back through onMain, so the main thread never waits
 * for the backend.
 */
package app.services;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import app.dispatch.TunnelServices;
import app.main.MainComponents;
import app.thread.AppExecutors;
import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.FeedbackKind;
import app.ui4.FeedbackMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred steps of MainActivity's actions, posted to the main thread; kind selects the step.
 * 0: erase the app's data, which ends it, after the stop (TunnelServices, Context); 11: reload the text catalogue
 * (MainComponents, feedback callback for a failure) and complete its update-check step; 15: reload the app config (ConfigViewModel, completion);
 * 16: reload the server catalogue (CategoryViewModel, completion). The reloads run on the IO
 * executor and call their completion back on the main thread, whether they failed or not.
 */
public final class ServiceAction implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ServiceAction(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                TunnelServices services = (TunnelServices) owner;
                Context context = (Context) arg;
                // getSystemService can give null here, and the two null checks below allow for
                // that.
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Erasing the app's stored data (key-value store, files, databases) also ends the app.
                if (manager != null && manager.clearApplicationUserData()) {
                    return;
                }
                // Reached when erasing returned false or no manager was found. Closing every app
                // task removes it from recents before the process is killed.
                if (manager != null) {
                    for (ActivityManager.AppTask task : manager.getAppTasks()) {
                        task.finishAndRemoveTask();
                    }
                }
                // The process is ended even when there was no manager and no task could be closed.
                Process.killProcess(Process.myPid());
                return;
            }
            case 11: {
                MainComponents components = (MainComponents) owner;
                @SuppressWarnings("unchecked")
                Function1<Object, Object> show = (Function1<Object, Object>) arg;
                AppExecutors.ioExecutor.execute(() -> {
                    try {
                        // Passing false forces a backend load, so the update is fetched rather
                        // than read from the cache.
                        components.textRepository.getTexts(false);
                    } catch (Exception e) {
                        // Falls back to the exception's simple class name when it has no message,
                        // so the feedback text is never null.
                        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                        // The error is posted before the finally block posts the update-check
                        // step. Both go to the same main looper, so the feedback runs first.
                        onMain(() -> show.invoke(new FeedbackMessage(message, FeedbackKind.Error)));
                    } finally {
                        // The text reload is the third of the three update-check steps MainActivity
                        // kind 13 counts (remaining = 3), next to the config and catalogue reloads.
                        onMain(components.mainViewModel::requestUpdateCheck);
                    }
                });
                return;
            }
            case 15: {
                ConfigViewModel viewModel = (ConfigViewModel) owner;
                Function0<?> completion = (Function0<?>) arg;
                AppExecutors.ioExecutor.execute(() -> {
                    try {
                        // Unlike kind 11, nothing is caught here. The finally block still posts
                        // the completion, then the exception propagates on the IO thread.
                        viewModel.appConfigRepository.getAppConfig(false);
                    } finally {
                        onMain(completion::invoke);
                    }
                });
                return;
            }
            default: {
                CategoryViewModel viewModel = (CategoryViewModel) owner;
                Function0<?> completion = (Function0<?>) arg;
                AppExecutors.ioExecutor.execute(() -> {
                    try {
                        // As with kind 15, the completion is posted even when refresh throws.
                        viewModel.refresh();
                    } finally {
                        onMain(completion::invoke);
                    }
                });
            }
        }
    }

    /**
     * Always queues the step, even when called on the main thread, so the step runs after the
     * current message.
     */
    private static void onMain(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
