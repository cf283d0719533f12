/*
 * Gathers, at construction, what session code needs from AppDependencies, plus the reporter passed
 * in. prefs, userStore and configRepository are copied from dependencies once, so they keep
 * pointing to the objects present at that time.
 */
package app.dashboard;

import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.report.PeriodicReporter;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The session side effects' view of the startup services: the saved username and device
 * flags (prefs), the user store, the selected-profile repository, the periodic last-seen reporter
 * and whether that report is enabled (APP_UPDATE_LAST_SEEN_ENABLED).
 */
public final class DeviceSyncManager {
    public final AppDependencies dependencies;
    public final MMKV prefs;
    public final app.config2.CredentialsProvider userStore;
    public final app.repository.ConfigRepository configRepository;
    public final Function0<Boolean> autoReportEnabled;
    public final PeriodicReporter reporter;

    public DeviceSyncManager(AppDependencies dependencies, PeriodicReporter reporter) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.dependencies = dependencies;
        this.prefs = dependencies.mmkv;
        this.userStore = dependencies.userRepository;
        this.configRepository = dependencies.configRepository;
        // The lambda reads the config on every call, so a later config change shows up at the next
        // check.
        this.autoReportEnabled = () -> (Boolean) ConfigStore.get(AppConfigKeys.updateLastSeenEnabled);
        // handleDisconnect cancels and clears this reporter's pending task and scheduler.
        this.reporter = reporter;
    }
}
