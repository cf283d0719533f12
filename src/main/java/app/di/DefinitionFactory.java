/*
 * Supplies the build functions for one Koin dependency graph. Each instance serves as a single
 * definition, and Koin calls invoke with the resolving Scope and the ParametersHolder whenever
 * that definition needs an instance. A branch asks the same Scope for its constructor arguments by
 * Kotlin class, with no qualifier and no parameters, so Koin resolves those first and fails if a
 * type has no binding. The branches therefore chain by type: the Channel of id 0 is what ids 6 and
 * 14 request, and the blocking stub of id 6 is what ids 9, 10 and 11 request. Nothing is shared
 * between calls except the final id.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.net.URI;
import java.net.URISyntaxException;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.okhttp.OkHttpChannelBuilder;

import app.ads.timeout.AdTimeoutPresenter;
import app.ads.timeout.PingController;
import app.config.grpc.ConfigServiceGrpc;
import app.config2.AesGcmVersionedDecoder;
import app.config2.AppConstants;
import app.config2.AssetPayloadLoader;
import app.config2.ConfigParser;
import app.config2.RemoteCategoryRepository;
import app.config2.CredentialsProvider;
import app.config2.DeviceConfigFilter;
import app.config2.FilteredConfigRepository;
import app.config2.RpcClient;
import app.config2.RemoteCdnRepository;
import app.connectivity.AirplaneModeController;
import app.connectivity.ConnectivityController;
import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;
import app.connectivity.ServiceGateway;
import app.cooldown.AdProvider;
import app.cooldown.AdType;
import app.cooldown.CooldownTimer;
import app.cooldown.Registry;
import app.dashboard.DashboardStore;
import app.dashboard.DeviceInfoLogger;
import app.dashboard.LogViewModel;
import app.dashboard.UiEventHub;
import app.repository.CategoryRepository;
import app.repository.CdnRepository;
import app.db.ValueProvider;
import app.dispatch3.SyncController;
import app.keystore.ConnectionStarter;
import app.keystore.KeyVault;
import app.lambdas.VpnSessionState;
import app.log.Logger;
import app.notification.NotificationHelper;
import app.ui.main.MainScreenDeps;
import app.ui.main.MainScreenState;
import app.ui.main.ViewBinder;
import app.ui4.CategoryViewModel;
import app.session.VpnSessionRuntime;
import app.vpn.VpnSessionStarter;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on $id, which is fixed at construction. Ids 0 to 28 each build one type, and any
 * other id, negative or above 28, falls to the default branch and builds a UiEventHub rather than
 * failing. In every branch p1 must be a Scope and p2 a ParametersHolder, or a ClassCastException is thrown
 * before anything is built.
 */
public final class DefinitionFactory implements Function2 {

    /**
     * Public and final, so other code can read which branch an instance takes but never change it;
     * registering several of these types takes one instance per id.
     */
    public final int $id;

    /**
     * No range check is made here; any int is accepted and only takes effect when invoke runs.
     */
    public DefinitionFactory(int id) {
        this.$id = id;
    }

    // Each id builds one dependency definition from the scope
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch declares its own uniquely named locals because all cases share one switch
        // block scope in Java, so reusing a name such as scope in two cases would not compile.
        switch ($id) {
            case 0:
                Scope channelScope = (Scope) p1;
                ParametersHolder channelParams = (ParametersHolder) p2;
                // Intrinsics.checkNotNullParameter uses its second argument only as the name shown
                // in the error when the value is null; the labels $this$single, $this$factory and
                // $this$viewModel across the branches mirror Koin's DSL receivers but do not set
                // how Koin stores or reuses the result.
                Intrinsics.checkNotNullParameter(channelScope, "$this$single");
                Intrinsics.checkNotNullParameter(channelParams, "it");
                // Host and port are read from AppConstants on every call to this branch; this
                // class does not cache them.
                String host = AppConstants.HOST;
                int port = AppConstants.PORT;
                try {
                    // The seven-argument URI constructor, with only host and port set, assembles
                    // an authority and nothing else: host h and port 8443 give h:8443, an IPv6
                    // literal gains square brackets, and a port of -1 is left out so only the host
                    // remains.
                    URI uri = new URI(null, null, host, port, null, null, null);
                    String authority = uri.getAuthority();
                    OkHttpChannelBuilder builder = OkHttpChannelBuilder.forTarget(authority);
                    builder.usePlaintext();
                    // The built channel is the Channel type that cases 6 and 14 request from the
                    // scope; gRPC channels connect lazily, so building it does not contact the
                    // host yet.
                    return builder.build();
                } catch (URISyntaxException e) {
                    // A host the URI constructor rejects, for example one containing a space,
                    // surfaces as IllegalArgumentException carrying both values, with the original
                    // exception as its cause.
                    throw new IllegalArgumentException("Invalid host or port: " + host + " " + port, e);
                }

            case 1:
                Scope adProviderScope = (Scope) p1;
                ParametersHolder adProviderParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(adProviderScope, "$this$single");
                Intrinsics.checkNotNullParameter(adProviderParams, "it");
                // Looks up the provider stored under this AdType key; a value of another type
                // under that key would fail this cast with ClassCastException.
                AdProvider provider = (AdProvider) Registry.entries.get(AdType.AppOdeal);
                // A fresh AdProvider is made only when the lookup yields null, and this branch
                // does not put it into Registry.entries, so a later invocation looks the key up
                // again.
                return provider != null ? provider : new AdProvider();

            case 2:
                Scope cooldownTimerScope = (Scope) p1;
                ParametersHolder cooldownTimerParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(cooldownTimerScope, "$this$single");
                Intrinsics.checkNotNullParameter(cooldownTimerParams, "it");
                // Has no dependencies; case 21 and ExtraDefinitionFactory case 2 both request
                // CooldownTimer.
                return new CooldownTimer();

            case 3:
                Scope keyVaultScope = (Scope) p1;
                ParametersHolder keyVaultParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(keyVaultScope, "$this$single");
                Intrinsics.checkNotNullParameter(keyVaultParams, "it");
                // No dependencies; cases 8 and 10 both request KeyVault, so case 10 reaches it
                // directly and also through the ConfigParser of case 8.
                return new KeyVault();

            case 4:
                // ExtraDefinitionFactory cases 2 and 3 request this ConnectionStarter and wrap it
                // in a CallbackRouter, so resolving either of them first resolves the four
                // arguments below: the config and CDN repositories, the credentials and the
                // logger.
                Scope connectionStarterScope = (Scope) p1;
                ParametersHolder connectionStarterParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(connectionStarterScope, "$this$single");
                Intrinsics.checkNotNullParameter(connectionStarterParams, "it");
                // This takes the app.repository.ConfigRepository interface (built by case 10), a
                // different type from the imported app.config2.RemoteCategoryRepository built in case 9, so
                // keep the fully qualified name when editing.
                return new ConnectionStarter(
                        (app.repository.ConfigRepository) connectionStarterScope.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CdnRepository) connectionStarterScope.get(Reflection.getOrCreateKotlinClass(CdnRepository.class), null, null),
                        (CredentialsProvider) connectionStarterScope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (Logger) connectionStarterScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));

            case 5:
                Scope decoderScope = (Scope) p1;
                ParametersHolder decoderParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(decoderScope, "$this$single");
                Intrinsics.checkNotNullParameter(decoderParams, "it");
                // Only case 10 requests the decoder, in either factory.
                return new AesGcmVersionedDecoder();

            case 6:
                Scope configStubScope = (Scope) p1;
                ParametersHolder configStubParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(configStubScope, "$this$single");
                Intrinsics.checkNotNullParameter(configStubParams, "it");
                // In gRPC, withInterceptors returns a new stub of the same class that sends every
                // call through the interceptor, so the result still matches the
                // ConfigServiceBlockingStub type that cases 9, 10 and 11 request; the Channel is
                // the type case 0 builds.
                return ConfigServiceGrpc
                        .newBlockingStub((Channel) configStubScope.get(Reflection.getOrCreateKotlinClass(Channel.class), null, null))
                        .withInterceptors((ClientInterceptor) configStubScope.get(Reflection.getOrCreateKotlinClass(ClientInterceptor.class), null, null));

            case 7:
                Scope configFilterScope = (Scope) p1;
                ParametersHolder configFilterParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(configFilterScope, "$this$single");
                Intrinsics.checkNotNullParameter(configFilterParams, "it");
                // DeviceNetworkInfo is the type case 15 builds from a Context, so resolving this
                // filter also needs a Context from the scope.
                return new DeviceConfigFilter((DeviceNetworkInfo) configFilterScope.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null));

            case 8:
                Scope configParserScope = (Scope) p1;
                ParametersHolder configParserParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(configParserScope, "$this$single");
                Intrinsics.checkNotNullParameter(configParserParams, "it");
                // Needs the KeyVault type of case 3.
                return new ConfigParser((KeyVault) configParserScope.get(Reflection.getOrCreateKotlinClass(KeyVault.class), null, null));

            case 9:
                Scope categoryRepositoryScope = (Scope) p1;
                ParametersHolder categoryRepositoryParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(categoryRepositoryScope, "$this$single");
                Intrinsics.checkNotNullParameter(categoryRepositoryParams, "it");
                // Builds the imported app.config2.RemoteCategoryRepository, which is bound as the
                // app.repository.CategoryRepository that case 13 requests.
                return new RemoteCategoryRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) categoryRepositoryScope.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) categoryRepositoryScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AssetPayloadLoader) categoryRepositoryScope.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null));

            case 10:
                Scope configRepositoryScope = (Scope) p1;
                ParametersHolder configRepositoryParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(configRepositoryScope, "$this$single");
                Intrinsics.checkNotNullParameter(configRepositoryParams, "it");
                // Requests seven collaborators in constructor order: the stub (case 6), MMKV, the
                // decoder (case 5), the asset loader, the filter (case 7), the parser (case 8) and
                // KeyVault (case 3). Resolving this one therefore pulls in the whole Channel, stub
                // and KeyVault chain.
                return new FilteredConfigRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AesGcmVersionedDecoder) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(AesGcmVersionedDecoder.class), null, null),
                        (AssetPayloadLoader) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null),
                        (DeviceConfigFilter) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(DeviceConfigFilter.class), null, null),
                        (ConfigParser) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(ConfigParser.class), null, null),
                        (KeyVault) configRepositoryScope.get(Reflection.getOrCreateKotlinClass(KeyVault.class), null, null));

            case 11:
                Scope cdnRepositoryScope = (Scope) p1;
                ParametersHolder cdnRepositoryParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(cdnRepositoryScope, "$this$single");
                Intrinsics.checkNotNullParameter(cdnRepositoryParams, "it");
                // Takes the same three argument types as case 9, in the same order.
                return new RemoteCdnRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) cdnRepositoryScope.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) cdnRepositoryScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AssetPayloadLoader) cdnRepositoryScope.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null));

            case 12:
                Scope credentialsScope = (Scope) p1;
                ParametersHolder credentialsParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(credentialsScope, "$this$single");
                Intrinsics.checkNotNullParameter(credentialsParams, "it");
                // Depends only on MMKV; case 4 and ExtraDefinitionFactory cases 3, 4 and 5 request
                // CredentialsProvider.
                return new CredentialsProvider((MMKV) credentialsScope.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));

            case 13:
                Scope categoryViewModelScope = (Scope) p1;
                ParametersHolder categoryViewModelParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(categoryViewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(categoryViewModelParams, "it");
                // Requests the three repository interfaces rather than the concrete classes
                // returned by cases 9, 10 and 11, so these resolve only through the interface
                // bindings the scope holds.
                return new CategoryViewModel(
                        (CategoryRepository) categoryViewModelScope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null),
                        (app.repository.ConfigRepository) categoryViewModelScope.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CdnRepository) categoryViewModelScope.get(Reflection.getOrCreateKotlinClass(CdnRepository.class), null, null));

            case 14:
                Scope rpcClientScope = (Scope) p1;
                ParametersHolder rpcClientParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(rpcClientScope, "$this$single");
                Intrinsics.checkNotNullParameter(rpcClientParams, "it");
                // Takes the same Channel and ClientInterceptor types as case 6, but receives them
                // directly instead of as a prepared stub.
                return new RpcClient(
                        (Channel) rpcClientScope.get(Reflection.getOrCreateKotlinClass(Channel.class), null, null),
                        (ClientInterceptor) rpcClientScope.get(Reflection.getOrCreateKotlinClass(ClientInterceptor.class), null, null));

            case 15:
                Scope networkInfoScope = (Scope) p1;
                ParametersHolder networkInfoParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(networkInfoScope, "$this$single");
                Intrinsics.checkNotNullParameter(networkInfoParams, "it");
                // Case 7, case 20, case 25 and ExtraDefinitionFactory case 4 all request
                // DeviceNetworkInfo.
                return new DeviceNetworkInfo((Context) networkInfoScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            case 16:
                Scope airplaneModeScope = (Scope) p1;
                ParametersHolder airplaneModeParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(airplaneModeScope, "$this$single");
                Intrinsics.checkNotNullParameter(airplaneModeParams, "it");
                // The ValueProvider is created right here with its own integer argument rather
                // than taken from the scope, so each invocation gets a new one that no other
                // definition shares. Cases 19 and 26 and ExtraDefinitionFactory cases 2, 3 and 4
                // do the same with other arguments.
                return new AirplaneModeController(
                        (Context) airplaneModeScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        new ValueProvider(12));

            case 17:
                Scope serviceGatewayScope = (Scope) p1;
                ParametersHolder serviceGatewayParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(serviceGatewayScope, "$this$single");
                Intrinsics.checkNotNullParameter(serviceGatewayParams, "it");
                // Needs only a Context; case 18 requests ServiceGateway.
                return new ServiceGateway((Context) serviceGatewayScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            case 18:
                Scope hotspotScope = (Scope) p1;
                ParametersHolder hotspotParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(hotspotScope, "$this$single");
                Intrinsics.checkNotNullParameter(hotspotParams, "it");
                // Depends on the ServiceGateway of case 17; cases 19 and 25 and
                // ExtraDefinitionFactory case 1 in turn request HotspotController.
                return new HotspotController(
                        (Context) hotspotScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ServiceGateway) hotspotScope.get(Reflection.getOrCreateKotlinClass(ServiceGateway.class), null, null));

            case 19:
                Scope connectivityScope = (Scope) p1;
                ParametersHolder connectivityParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(connectivityScope, "$this$single");
                Intrinsics.checkNotNullParameter(connectivityParams, "it");
                // Resolving this pulls in the AirplaneModeController of case 16 and the
                // HotspotController of case 18, and through that the ServiceGateway of case 17,
                // along with a fresh ValueProvider.
                return new ConnectivityController(
                        (Context) connectivityScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (AirplaneModeController) connectivityScope.get(Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null, null),
                        (HotspotController) connectivityScope.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        new ValueProvider(13));

            case 20:
                Scope deviceInfoLoggerScope = (Scope) p1;
                ParametersHolder deviceInfoLoggerParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(deviceInfoLoggerScope, "$this$single");
                Intrinsics.checkNotNullParameter(deviceInfoLoggerParams, "it");
                // Application and Context are separate lookup keys: this branch asks for
                // Application, while case 15, reached through DeviceNetworkInfo, asks for Context.
                return new DeviceInfoLogger(
                        (Application) deviceInfoLoggerScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (DeviceNetworkInfo) deviceInfoLoggerScope.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null));

            case 21:
                Scope dashboardStoreScope = (Scope) p1;
                ParametersHolder dashboardStoreParams = (ParametersHolder) p2;
                // Labelled $this$factory like the default branch; its only argument is the
                // CooldownTimer type of case 2.
                Intrinsics.checkNotNullParameter(dashboardStoreScope, "$this$factory");
                Intrinsics.checkNotNullParameter(dashboardStoreParams, "it");
                return new DashboardStore(
                        (CooldownTimer) dashboardStoreScope.get(Reflection.getOrCreateKotlinClass(CooldownTimer.class), null, null));

            case 22:
                Scope logViewModelScope = (Scope) p1;
                ParametersHolder logViewModelParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(logViewModelScope, "$this$factory");
                Intrinsics.checkNotNullParameter(logViewModelParams, "it");
                // Needs the DeviceInfoLogger of case 20, so resolving it also resolves Application
                // and DeviceNetworkInfo.
                return new LogViewModel(
                        (Logger) logViewModelScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
                        (DeviceInfoLogger) logViewModelScope.get(Reflection.getOrCreateKotlinClass(DeviceInfoLogger.class), null, null));

            case 23:
                Scope mainScreenStateScope = (Scope) p1;
                ParametersHolder mainScreenStateParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(mainScreenStateScope, "$this$single");
                Intrinsics.checkNotNullParameter(mainScreenStateParams, "it");
                // No dependencies; case 24 requests MainScreenState.
                return new MainScreenState();

            case 24:
                Scope viewBinderScope = (Scope) p1;
                ParametersHolder viewBinderParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(viewBinderScope, "$this$single");
                Intrinsics.checkNotNullParameter(viewBinderParams, "it");
                // Receives the MainScreenState of case 23; case 25 in turn requests this
                // ViewBinder.
                return new ViewBinder(
                        (MainScreenState) viewBinderScope.get(Reflection.getOrCreateKotlinClass(MainScreenState.class), null, null));

            case 25:
                Scope mainScreenDepsScope = (Scope) p1;
                ParametersHolder mainScreenDepsParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(mainScreenDepsScope, "$this$single");
                Intrinsics.checkNotNullParameter(mainScreenDepsParams, "it");
                // Combines five collaborators, three of them from this factory: HotspotController
                // (case 18), DeviceNetworkInfo (case 15) and ViewBinder (case 24).
                return new MainScreenDeps(
                        (HotspotController) mainScreenDepsScope.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        (SyncController) mainScreenDepsScope.get(Reflection.getOrCreateKotlinClass(SyncController.class), null, null),
                        (DeviceNetworkInfo) mainScreenDepsScope.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null),
                        (NotificationHelper) mainScreenDepsScope.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        (ViewBinder) mainScreenDepsScope.get(Reflection.getOrCreateKotlinClass(ViewBinder.class), null, null));

            case 26:
                Scope pingControllerScope = (Scope) p1;
                ParametersHolder pingControllerParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(pingControllerScope, "$this$single");
                Intrinsics.checkNotNullParameter(pingControllerParams, "it");
                // Logger comes from the scope, while the two ValueProviders are made here with
                // different arguments, so they are separate objects.
                return new PingController(
                        (Logger) pingControllerScope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null),
                        new ValueProvider(17),
                        new ValueProvider(18));

            case 27:
                // VpnSessionStarter and AdTimeoutPresenter both request the ConnectionStarter of
                // case 4, so resolving this runtime also reaches the config, CDN and credentials
                // chain behind it.
                Scope sessionRuntimeScope = (Scope) p1;
                ParametersHolder sessionRuntimeParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(sessionRuntimeScope, "$this$single");
                Intrinsics.checkNotNullParameter(sessionRuntimeParams, "it");
                // VpnSessionStarter and AdTimeoutPresenter come from ExtraDefinitionFactory cases
                // 3 and 2, and PingController comes from case 26.
                return new VpnSessionRuntime(
                        (VpnSessionStarter) sessionRuntimeScope.get(Reflection.getOrCreateKotlinClass(VpnSessionStarter.class), null, null),
                        (PingController) sessionRuntimeScope.get(Reflection.getOrCreateKotlinClass(PingController.class), null, null),
                        (AdTimeoutPresenter) sessionRuntimeScope.get(Reflection.getOrCreateKotlinClass(AdTimeoutPresenter.class), null, null));

            case 28:
                Scope sessionStateScope = (Scope) p1;
                ParametersHolder sessionStateParams = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(sessionStateScope, "$this$single");
                Intrinsics.checkNotNullParameter(sessionStateParams, "it");
                // Wraps the runtime of case 27, which ExtraDefinitionFactory case 1 also requests
                // directly.
                return new VpnSessionState(
                        (VpnSessionRuntime) sessionStateScope.get(Reflection.getOrCreateKotlinClass(VpnSessionRuntime.class), null, null));

            default:
                Scope uiEventHubScope = (Scope) p1;
                ParametersHolder uiEventHubParams = (ParametersHolder) p2;
                // Returns a UiEventHub with no dependencies, the type that ExtraDefinitionFactory
                // case 1 requests.
                Intrinsics.checkNotNullParameter(uiEventHubScope, "$this$factory");
                Intrinsics.checkNotNullParameter(uiEventHubParams, "it");
                return new UiEventHub();
        }
    }
}
