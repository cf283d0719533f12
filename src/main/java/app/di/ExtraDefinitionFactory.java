package app.di;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.ads.timeout.AdTimeoutPresenter;
import app.config2.CredentialsProvider;
import app.config2.RpcClient;
import app.connectivity.AirplaneModeController;
import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;
import app.cooldown.CooldownTimer;
import app.core.CoreService;
import app.dashboard.DashboardStore;
import app.dashboard.AppDependencies;
import app.dashboard.LogViewModel;
import app.dashboard.SettingsStore;
import app.dashboard.UiEventHub;
import app.db.ValueProvider;
import app.dispatch2.CallbackRouter;
import app.http.RequestSender;
import app.keystore.ConnectionStarter;
import app.log.Logger2;
import app.notification.NotificationHelper;
import app.ui4.DashboardViewModel;
import app.ui4.UserViewModel;
import app.session.VpnSessionRuntime;
import app.vpn.VpnSessionStarter;

import messaging.ConnectionState;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Uses the same $id dispatch as DefinitionFactory, but only ids 0 to 5 take a scope and
 * parameters. Ids 6 and up take a ConnectionState and a Context.
 */
public final class ExtraDefinitionFactory implements Function2 {

    public final int $id;

    public ExtraDefinitionFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($id) {
            case 0:
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SettingsStore(
                        (MMKV) scope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));

            case 1:
                Scope scope2 = (Scope) p1;
                ParametersHolder params2 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params2, "it");
                // Needs ten dependencies, among them DashboardStore and LogViewModel from
                // DefinitionFactory cases 21 and 22, and AppDependencies and SettingsStore from
                // cases 4 and 0 here.
                return new DashboardViewModel(
                        (Application) scope2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (Logger2) scope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
                        (AirplaneModeController) scope2.get(Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null, null),
                        (HotspotController) scope2.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        (VpnSessionRuntime) scope2.get(Reflection.getOrCreateKotlinClass(VpnSessionRuntime.class), null, null),
                        (AppDependencies) scope2.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null),
                        (DashboardStore) scope2.get(Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null),
                        (LogViewModel) scope2.get(Reflection.getOrCreateKotlinClass(LogViewModel.class), null, null),
                        (UiEventHub) scope2.get(Reflection.getOrCreateKotlinClass(UiEventHub.class), null, null),
                        (SettingsStore) scope2.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));

            case 2:
                Scope scope3 = (Scope) p1;
                ParametersHolder params3 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                // Resolved once up front, and the router below is bound to this instance. The name
                // and descriptor strings must keep matching ConnectionStarter.stop(Context)
                // returning void, or they go stale after a rename.
                ConnectionStarter starter = (ConnectionStarter) scope3.get(Reflection.getOrCreateKotlinClass(ConnectionStarter.class), null, null);
                return new AdTimeoutPresenter(
                        (CooldownTimer) scope3.get(Reflection.getOrCreateKotlinClass(CooldownTimer.class), null, null),
                        (NotificationHelper) scope3.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        new ValueProvider(16),
                        new CallbackRouter(1, starter,
                                ConnectionStarter.class, "stop",
                                "stop(Landroid/content/Context;)V", 0, 0, 27));

            case 3:
                Scope scope4 = (Scope) p1;
                ParametersHolder params4 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(params4, "it");
                // Same binding as case 2, with the last argument 28 instead of 27.
                ConnectionStarter starter2 = (ConnectionStarter) scope4.get(Reflection.getOrCreateKotlinClass(ConnectionStarter.class), null, null);
                return new VpnSessionStarter(
                        (RequestSender) scope4.get(Reflection.getOrCreateKotlinClass(RequestSender.class), null, null),
                        (app.repository.ConfigRepository) scope4.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CredentialsProvider) scope4.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (NotificationHelper) scope4.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        new ValueProvider(15),
                        new CallbackRouter(1, starter2,
                                ConnectionStarter.class, "stop",
                                "stop(Landroid/content/Context;)V", 0, 0, 28));

            case 4:
                Scope scope5 = (Scope) p1;
                ParametersHolder params5 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(params5, "it");
                // RpcClient comes from DefinitionFactory case 14, and ValueProvider(14) is a fresh
                // instance per construction.
                return new AppDependencies(
                        (Application) scope5.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (MMKV) scope5.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (app.repository.ConfigRepository) scope5.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CredentialsProvider) scope5.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (RpcClient) scope5.get(Reflection.getOrCreateKotlinClass(RpcClient.class), null, null),
                        (CoreService) scope5.get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null),
                        (DeviceNetworkInfo) scope5.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null),
                        new ValueProvider(14));

            case 5:
                Scope scope6 = (Scope) p1;
                ParametersHolder params6 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params6, "it");
                return new UserViewModel(
                        (CredentialsProvider) scope6.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null));

            case 6:
            default:
                // Both arguments are only passed to Intrinsics.checkNotNullParameter, and the result is always Unit.INSTANCE. p1
                // must be a ConnectionState and p2 a Context.
                ConnectionState state = (ConnectionState) p1;
                Context ctx = (Context) p2;
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                Intrinsics.checkNotNullParameter(ctx, "<unused var>");
                return Unit.INSTANCE;
        }
    }
}
