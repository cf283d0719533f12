/*
 * Supplies more Koin definition functions in the same id-switch form as DefinitionFactory, and
 * most of its builder branches request types that DefinitionFactory builds. Ids 0 to 5 each build
 * one object. Ids 2 and 3 also give the object they build a CallbackRouter bound to the resolved
 * ConnectionStarter, along with the name and JVM descriptor of its stop(Context) method.
 * Resolution runs through the Scope passed to invoke, and instances keep no state apart from the
 * id.
 */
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
import app.log.Logger;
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

    /**
     * Public and final, like DefinitionFactory.$id; ViewModelModule constructs an instance with id
     * 5.
     */
    public final int $id;

    /**
     * No range check is made; the kind of arguments invoke expects depends entirely on this value.
     */
    public ExtraDefinitionFactory(int id) {
        this.$id = id;
    }

    /**
     * Every branch casts before it checks, so passing Koin arguments to an instance with id 6 or
     * more, or a ConnectionState to one with id 0 to 5, fails with ClassCastException before any
     * null check or construction.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($id) {
            case 0:
                // Case 1 requests this store; it depends only on MMKV and is labelled as a factory
                // definition.
                Scope settingsStoreScope = (Scope) p1;
                ParametersHolder settingsStoreParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(settingsStoreScope, "$this$factory");
                Intrinsics.checkNotNullParameter(settingsStoreParams, "it");
                return new SettingsStore(
                        (MMKV) settingsStoreScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));

            case 1:
                // Resolving this view model also resolves the VpnSessionRuntime of
                // DefinitionFactory case 27, which requests VpnSessionStarter and
                // AdTimeoutPresenter from cases 3 and 2 here, so one request walks a long chain
                // across both factories.
                Scope dashboardScope = (Scope) p1;
                ParametersHolder dashboardParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(dashboardScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(dashboardParams, "it");
                // Needs ten dependencies, among them DashboardStore and LogViewModel from
                // DefinitionFactory cases 21 and 22, and AppDependencies and SettingsStore from
                // cases 4 and 0 here.
                return new DashboardViewModel(
                        (Application) dashboardScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (Logger) dashboardScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
                        (AirplaneModeController) dashboardScope.get(Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null, null),
                        (HotspotController) dashboardScope.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        (VpnSessionRuntime) dashboardScope.get(Reflection.getOrCreateKotlinClass(VpnSessionRuntime.class), null, null),
                        (AppDependencies) dashboardScope.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null),
                        (DashboardStore) dashboardScope.get(Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null),
                        (LogViewModel) dashboardScope.get(Reflection.getOrCreateKotlinClass(LogViewModel.class), null, null),
                        (UiEventHub) dashboardScope.get(Reflection.getOrCreateKotlinClass(UiEventHub.class), null, null),
                        (SettingsStore) dashboardScope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));

            case 2:
                Scope adTimeoutPresenterScope = (Scope) p1;
                ParametersHolder adTimeoutPresenterParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(adTimeoutPresenterScope, "$this$single");
                Intrinsics.checkNotNullParameter(adTimeoutPresenterParams, "it");
                // Fetched before the constructor's own arguments, so ConnectionStarter is resolved
                // first, then CooldownTimer and NotificationHelper in argument order.
                ConnectionStarter starter = (ConnectionStarter) adTimeoutPresenterScope.get(Reflection.getOrCreateKotlinClass(ConnectionStarter.class), null, null);
                // The CallbackRouter gets the starter instance, its class, the method name stop
                // and the JVM descriptor (Landroid/content/Context;)V, meaning one Context
                // parameter and a void return; case 3 builds its router the same way except for
                // the final integer.
                return new AdTimeoutPresenter(
                        (CooldownTimer) adTimeoutPresenterScope.get(Reflection.getOrCreateKotlinClass(CooldownTimer.class), null, null),
                        (NotificationHelper) adTimeoutPresenterScope.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        new ValueProvider(16),
                        new CallbackRouter(1, starter,
                                ConnectionStarter.class, "stop",
                                "stop(Landroid/content/Context;)V", 0, 0, 27));

            case 3:
                Scope sessionStarterScope = (Scope) p1;
                ParametersHolder sessionStarterParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(sessionStarterScope, "$this$single");
                Intrinsics.checkNotNullParameter(sessionStarterParams, "it");
                // As in case 2, ConnectionStarter is fetched first and is used only inside the
                // CallbackRouter; the other four lookups then run in argument order.
                ConnectionStarter connectionStarter = (ConnectionStarter) sessionStarterScope.get(Reflection.getOrCreateKotlinClass(ConnectionStarter.class), null, null);
                // Takes the app.repository ConfigRepository interface, the same fully qualified
                // type DefinitionFactory case 4 requests, along with RequestSender, credentials
                // and notifications.
                return new VpnSessionStarter(
                        (RequestSender) sessionStarterScope.get(Reflection.getOrCreateKotlinClass(RequestSender.class), null, null),
                        (app.repository.ConfigRepository) sessionStarterScope.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CredentialsProvider) sessionStarterScope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (NotificationHelper) sessionStarterScope.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        new ValueProvider(15),
                        new CallbackRouter(1, connectionStarter,
                                ConnectionStarter.class, "stop",
                                "stop(Landroid/content/Context;)V", 0, 0, 28));

            case 4:
                Scope appDependenciesScope = (Scope) p1;
                ParametersHolder appDependenciesParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(appDependenciesScope, "$this$single");
                Intrinsics.checkNotNullParameter(appDependenciesParams, "it");
                // Of the eight arguments, seven are resolved from the scope in order, including
                // RpcClient and DeviceNetworkInfo from DefinitionFactory cases 14 and 15; the last
                // is a ValueProvider made here. Case 1 requests AppDependencies.
                return new AppDependencies(
                        (Application) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (MMKV) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (app.repository.ConfigRepository) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CredentialsProvider) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (RpcClient) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(RpcClient.class), null, null),
                        (CoreService) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null),
                        (DeviceNetworkInfo) appDependenciesScope.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null),
                        new ValueProvider(14));

            case 5:
                Scope userViewModelScope = (Scope) p1;
                ParametersHolder userViewModelParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(userViewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(userViewModelParams, "it");
                // ViewModelModule registers this branch, id 5, as a Factory definition even though
                // its label reads $this$viewModel.
                return new UserViewModel(
                        (CredentialsProvider) userViewModelScope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null));

            // Negative ids also land here, since only 0 to 5 have their own cases; listing case 6
            // beside default changes nothing.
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
