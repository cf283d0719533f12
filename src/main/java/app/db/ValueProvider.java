/*
 * Acts as a zero-argument factory whose result depends on the kind fixed at construction. Some
 * kinds build helper objects, some read a single configuration flag or value, and some perform an
 * action and return Unit. Nothing is cached, so each invoke() recomputes or re-creates its result.
 * Kind 4 nests a kind-5 provider so the notification controller can look up the running service
 * through the same class.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import app.config.AppConfigKeys;
import app.config.AppResources;
import app.config.ConfigStore;
import app.dashboard.LogEntryFormatter;
import app.threading.MainThreads;
import app.ui.main.ViewActionRef;
import app.ui2.LogAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.vpn.SshVpnController;
import app.vpn3.QuatanixProtocol;
import app.vpn3.HysteriaProtocol;
import app.vpn3.SshDirectProtocol;
import app.vpn3.SshDnsttProtocol;
import app.vpn3.SshProxyProtocol;
import app.vpn3.SslDirectProtocol;
import app.vpn3.SslProxyProtocol;
import app.vpn3.VpnProtocol;
import app.vpn3.XrayProtocol;
import app.worker.WorkerHandle;

import com.taldalio.service.SshVpnService;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Result.Failure;
import kotlin.Unit;

import vpn.notification.ForegroundNotificationController;
import vpn.notification.NotificationDecorator;
import vpn.notification.NotificationDefaults;
import vpn.notification.ServiceNotificationConfig;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke() builds the value chosen by kind. Kinds outside 0..20, and kind 11, fall to the protocol map.
 * Kinds 7 and 13 read the same key, as do 9 and 16.
 */
public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                try {
                    // Looks up the non-public getThreadSession method by reflection and makes it
                    // callable; any failure yields null instead of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                }
                catch (Throwable unused) {
                    return null;
                }
            case 2:
                return new LogAdapter();
            case 3: {
                final Lazy mainHandler = MainThreads.mainHandler;
                Object mainLooper;
                // A failure from getMainLooper is captured as a Result failure and turned into
                // null, so this kind returns null rather than throwing when no main looper is
                // available.
                try {
                    mainLooper = Looper.getMainLooper();
                } catch (Throwable t) {
                    mainLooper = kotlin.ResultKt.createFailure(t);
                }
                final Looper looper = (Looper) (mainLooper instanceof Failure ? null : mainLooper);
                return looper != null ? new Handler(looper) : null;
            }
            case 4: {
                // Passes a provider rather than the service itself, so the controller can obtain
                // whichever service is current when it asks.
                final ValueProvider serviceProvider = new ValueProvider(5);
                // The default decorator: it leaves the builder as the controller set it.
                final NotificationDecorator decorator = (notificationService, builder) -> { };
                final ServiceNotificationConfig config = NotificationDefaults.DEFAULT;
                return new ForegroundNotificationController(serviceProvider, config, decorator);
            }
            case 5:
                // Null when the controller holds no service.
                final SshVpnService service = SshVpnController.INSTANCE.getService();
                if (service != null) {
                    return service;
                }
                return null;
            case 6:
                // Stops the running worker by destroying its engine and interrupting its thread,
                // then clears the static slot so a later call finds nothing to stop; with no
                // worker it only clears the slot and returns Unit.
                final WorkerHandle handle = WorkerHandle.running;
                if (handle != null) {
                    handle.engine.destroy();
                }
                if (handle != null) {
                    handle.thread.interrupt();
                }
                WorkerHandle.running = null;
                return unit;
            case 7: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.airplaneMode);
                // getClass() serves as a null check: a missing value throws NullPointerException
                // instead of being returned as null, and the other flag cases repeat this.
                flag.getClass();
                return flag;
            }
            case 8: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.alertSoundEnabled);
                flag.getClass();
                return flag;
            }
            case 9: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.adsEnabled);
                flag.getClass();
                return flag;
            }
            case 10:
                return new LogEntryFormatter(new ViewActionRef(0, AppResources.INSTANCE, AppResources.class, "snapshot", "snapshot()Lcom/core/app/AppTextList;", 0, 0, 10));
            case 12:
                // Converts the configured seconds to milliseconds in long arithmetic, so a timeout
                // of 30 gives 30000L.
                return ((Number) ConfigStore.get(AppConfigKeys.airplaneModeTimeout)).intValue() * 1000L;
            case 13: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.airplaneMode);
                flag.getClass();
                return flag;
            }
            case 14: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.updateLastSeenEnabled);
                flag.getClass();
                return flag;
            }
            case 15: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.checkUserDialogEnabled);
                flag.getClass();
                return flag;
            }
            case 16: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.adsEnabled);
                flag.getClass();
                return flag;
            }
            case 17: {
                final Boolean flag = (Boolean)ConfigStore.get(AppConfigKeys.pingServiceEnabled);
                flag.getClass();
                return flag;
            }
            case 18:
                return (String)ConfigStore.get(AppConfigKeys.pingUrl);
            case 19:
                return unit;
            case 20:
                return Boolean.TRUE;
            default:
                // Reached by kinds 1 and 11 and by any kind outside 0..20. Builds a map from each
                // protocol's name to its singleton, with the name upper-cased in Locale.ROOT so
                // the key does not change with the device locale.
                final LinkedHashMap<String, VpnProtocol> builder = new LinkedHashMap<String, VpnProtocol>();
                for (final VpnProtocol vpnProtocol : Arrays.asList(new VpnProtocol[] { QuatanixProtocol.INSTANCE, SshDirectProtocol.INSTANCE, SshProxyProtocol.INSTANCE, SshDnsttProtocol.INSTANCE, SslDirectProtocol.INSTANCE, SslProxyProtocol.INSTANCE, XrayProtocol.INSTANCE, HysteriaProtocol.INSTANCE })) {
                    final String name = vpnProtocol.name;
                    final String upperCase = name.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    builder.put(upperCase, vpnProtocol);
                }
                // Guarantees the key XRAY maps to XrayProtocol; if the loop already added that
                // key, put replaces the value and LinkedHashMap keeps the key in its first
                // position.
                builder.put("XRAY", XrayProtocol.INSTANCE);
                // The returned view is read-only, so callers cannot add or remove protocols.
                return Collections.unmodifiableMap(builder);
        }
    }

    /**
     * The second argument is ignored, so this builds the same provider as the one-argument
     * constructor.
     */
    public ValueProvider(int kind, Object unused) {
        this.kind = kind;
    }
}
