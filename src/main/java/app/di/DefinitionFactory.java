package app.di;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.okhttp.OkHttpChannelBuilder;

import app.ads.timeout.AdTimeoutPresenter;
import app.ads.timeout.AdTimeoutTracker;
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
import app.log.Logger2;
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

    public final int $id;

    public DefinitionFactory(int id) {
        this.$id = id;
    }

    // Each id builds one dependency definition from the scope
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new case needs an unused number, and renumbering a case changes what every instance
        // created with that id returns.
        switch ($id) {
            case 0:
                Scope $this$single = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                String host = AppConstants.HOST;
                int port = AppConstants.PORT;
                try {
                    // Only host and port are set, so the authority comes out as "host:port". For
                    // example, host "example.com" with port 8443 gives "example.com:8443". A port
                    // of -1 leaves just the host, and an unbracketed IPv6 literal host gets square
                    // brackets added.
                    URI uri = new URI(null, null, host, port, null, null, null);
                    String authority = uri.getAuthority();
                    OkHttpChannelBuilder builder = OkHttpChannelBuilder.forTarget(authority);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.usePlaintext();
                    return builder.build();
                } catch (URISyntaxException e) {
                    // A malformed host surfaces as an unchecked IllegalArgumentException carrying
                    // both values, so callers never see URISyntaxException.
                    throw new IllegalArgumentException("Invalid host or port: " + host + " " + port, e);
                }

            case 1:
                Scope $this$single2 = (Scope) p1;
                ParametersHolder it2 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                LinkedHashMap registryEntries = Registry.entries;
                // A missing AppOdeal entry, or one mapped to null, yields a fresh AdProvider that
                // is not stored back, so each later call creates another one. A value that is not
                // an AdProvider throws ClassCastException.
                AdProvider provider = (AdProvider) Registry.entries.get(AdType.AppOdeal);
                return provider != null ? provider : new AdProvider();

            case 2:
                Scope $this$single3 = (Scope) p1;
                ParametersHolder it3 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new CooldownTimer();

            case 3:
                Scope $this$single4 = (Scope) p1;
                ParametersHolder it4 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new KeyVault();

            case 4:
                Scope $this$single5 = (Scope) p1;
                ParametersHolder it5 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // This takes the app.repository.ConfigRepository interface (built by case 10), a
                // different type from the imported app.config2.RemoteCategoryRepository built in case 9, so
                // keep the fully qualified name when editing.
                return new ConnectionStarter(
                        (app.repository.ConfigRepository) $this$single5.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CdnRepository) $this$single5.get(Reflection.getOrCreateKotlinClass(CdnRepository.class), null, null),
                        (CredentialsProvider) $this$single5.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null, null),
                        (Logger2) $this$single5.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));

            case 5:
                Scope $this$single6 = (Scope) p1;
                ParametersHolder it6 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new AesGcmVersionedDecoder();

            case 6:
                Scope $this$single7 = (Scope) p1;
                ParametersHolder it7 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The channel and interceptor types here are the same two that case 14 requests
                // for RpcClient.
                return ConfigServiceGrpc
                        .newBlockingStub((Channel) $this$single7.get(Reflection.getOrCreateKotlinClass(Channel.class), null, null))
                        .withInterceptors((ClientInterceptor) $this$single7.get(Reflection.getOrCreateKotlinClass(ClientInterceptor.class), null, null));

            case 7:
                Scope $this$single8 = (Scope) p1;
                ParametersHolder it8 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // DeviceConfigFilter takes the DeviceNetworkInfo built by case 15.
                return new DeviceConfigFilter((DeviceNetworkInfo) $this$single8.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null));

            case 8:
                Scope $this$single9 = (Scope) p1;
                ParametersHolder it9 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Resolving a ConfigParser therefore also resolves a KeyVault, built by case 3.
                return new ConfigParser((KeyVault) $this$single9.get(Reflection.getOrCreateKotlinClass(KeyVault.class), null, null));

            case 9:
                Scope $this$single10 = (Scope) p1;
                ParametersHolder it10 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Builds the imported app.config2.RemoteCategoryRepository, which is bound as the
                // app.repository.CategoryRepository that case 13 requests.
                return new RemoteCategoryRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) $this$single10.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) $this$single10.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AssetPayloadLoader) $this$single10.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null));

            case 10:
                Scope $this$single11 = (Scope) p1;
                ParametersHolder it11 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Pulls in the decoder, filter, parser and vault from cases 5, 7, 8 and 3, and the
                // filter in turn needs DeviceNetworkInfo from case 15.
                return new FilteredConfigRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) $this$single11.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) $this$single11.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AesGcmVersionedDecoder) $this$single11.get(Reflection.getOrCreateKotlinClass(AesGcmVersionedDecoder.class), null, null),
                        (AssetPayloadLoader) $this$single11.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null),
                        (DeviceConfigFilter) $this$single11.get(Reflection.getOrCreateKotlinClass(DeviceConfigFilter.class), null, null),
                        (ConfigParser) $this$single11.get(Reflection.getOrCreateKotlinClass(ConfigParser.class), null, null),
                        (KeyVault) $this$single11.get(Reflection.getOrCreateKotlinClass(KeyVault.class), null, null));

            case 11:
                Scope $this$single12 = (Scope) p1;
                ParametersHolder it12 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new RemoteCdnRepository(
                        (ConfigServiceGrpc.ConfigServiceBlockingStub) $this$single12.get(Reflection.getOrCreateKotlinClass(ConfigServiceGrpc.ConfigServiceBlockingStub.class), null, null),
                        (MMKV) $this$single12.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null),
                        (AssetPayloadLoader) $this$single12.get(Reflection.getOrCreateKotlinClass(AssetPayloadLoader.class), null, null));

            case 12:
                Scope $this$single13 = (Scope) p1;
                ParametersHolder it13 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Draws on the same MMKV type that cases 9 to 11 request.
                return new CredentialsProvider((MMKV) $this$single13.get(Reflection.getOrCreateKotlinClass(MMKV.class), null, null));

            case 13:
                Scope $this$viewModel = (Scope) p1;
                ParametersHolder it14 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new CategoryViewModel(
                        (CategoryRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null),
                        (app.repository.ConfigRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(app.repository.ConfigRepository.class), null, null),
                        (CdnRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CdnRepository.class), null, null));

            case 14:
                Scope $this$single14 = (Scope) p1;
                ParametersHolder it15 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single14, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new RpcClient(
                        (Channel) $this$single14.get(Reflection.getOrCreateKotlinClass(Channel.class), null, null),
                        (ClientInterceptor) $this$single14.get(Reflection.getOrCreateKotlinClass(ClientInterceptor.class), null, null));

            case 15:
                Scope $this$single15 = (Scope) p1;
                ParametersHolder it16 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single15, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new DeviceNetworkInfo((Context) $this$single15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            case 16:
                Scope $this$single16 = (Scope) p1;
                ParametersHolder it17 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single16, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // ValueProvider is constructed directly rather than looked up, so each
                // construction gets its own instance. The ids 12 to 18 each appear once across
                // this factory and ExtraDefinitionFactory.
                return new AirplaneModeController(
                        (Context) $this$single16.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        new ValueProvider(12));

            case 17:
                Scope $this$single17 = (Scope) p1;
                ParametersHolder it18 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single17, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new ServiceGateway((Context) $this$single17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

            case 18:
                Scope $this$single18 = (Scope) p1;
                ParametersHolder it19 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single18, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new HotspotController(
                        (Context) $this$single18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ServiceGateway) $this$single18.get(Reflection.getOrCreateKotlinClass(ServiceGateway.class), null, null));

            case 19:
                Scope $this$single19 = (Scope) p1;
                ParametersHolder it20 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single19, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Resolving this builds the controllers from cases 16 and 18, and case 18 in turn
                // needs the ServiceGateway from case 17.
                return new ConnectivityController(
                        (Context) $this$single19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (AirplaneModeController) $this$single19.get(Reflection.getOrCreateKotlinClass(AirplaneModeController.class), null, null),
                        (HotspotController) $this$single19.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        new ValueProvider(13));

            case 20:
                Scope $this$single20 = (Scope) p1;
                ParametersHolder it21 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single20, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Requests Application, which is a separate type key from the Context that cases
                // 15 to 19 request.
                return new DeviceInfoLogger(
                        (Application) $this$single20.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        (DeviceNetworkInfo) $this$single20.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null));

            case 21:
                Scope $this$factory = (Scope) p1;
                ParametersHolder it22 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new DashboardStore(
                        (CooldownTimer) $this$factory.get(Reflection.getOrCreateKotlinClass(CooldownTimer.class), null, null));

            case 22:
                Scope $this$factory2 = (Scope) p1;
                ParametersHolder it23 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new LogViewModel(
                        (Logger2) $this$factory2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
                        (DeviceInfoLogger) $this$factory2.get(Reflection.getOrCreateKotlinClass(DeviceInfoLogger.class), null, null));

            case 23:
                Scope $this$single21 = (Scope) p1;
                ParametersHolder it24 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single21, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new MainScreenState();

            case 24:
                Scope $this$single22 = (Scope) p1;
                ParametersHolder it25 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single22, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new ViewBinder(
                        (MainScreenState) $this$single22.get(Reflection.getOrCreateKotlinClass(MainScreenState.class), null, null));

            case 25:
                Scope $this$single23 = (Scope) p1;
                ParametersHolder it26 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single23, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Resolving this builds ViewBinder from case 24, which in turn needs
                // MainScreenState from case 23.
                return new MainScreenDeps(
                        (HotspotController) $this$single23.get(Reflection.getOrCreateKotlinClass(HotspotController.class), null, null),
                        (SyncController) $this$single23.get(Reflection.getOrCreateKotlinClass(SyncController.class), null, null),
                        (DeviceNetworkInfo) $this$single23.get(Reflection.getOrCreateKotlinClass(DeviceNetworkInfo.class), null, null),
                        (NotificationHelper) $this$single23.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null),
                        (ViewBinder) $this$single23.get(Reflection.getOrCreateKotlinClass(ViewBinder.class), null, null));

            case 26:
                Scope $this$single24 = (Scope) p1;
                ParametersHolder it27 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single24, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Takes two separate ValueProvider instances, with ids 17 and 18.
                return new AdTimeoutTracker(
                        (Logger2) $this$single24.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
                        new ValueProvider(17),
                        new ValueProvider(18));

            case 27:
                Scope $this$single25 = (Scope) p1;
                ParametersHolder it28 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single25, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // VpnSessionStarter and AdTimeoutPresenter come from ExtraDefinitionFactory cases
                // 3 and 2, and AdTimeoutTracker comes from case 26.
                return new VpnSessionRuntime(
                        (VpnSessionStarter) $this$single25.get(Reflection.getOrCreateKotlinClass(VpnSessionStarter.class), null, null),
                        (AdTimeoutTracker) $this$single25.get(Reflection.getOrCreateKotlinClass(AdTimeoutTracker.class), null, null),
                        (AdTimeoutPresenter) $this$single25.get(Reflection.getOrCreateKotlinClass(AdTimeoutPresenter.class), null, null));

            case 28:
                Scope $this$single26 = (Scope) p1;
                ParametersHolder it29 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$single26, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Wraps the runtime from case 27, so resolving this pulls in that whole chain.
                return new VpnSessionState(
                        (VpnSessionRuntime) $this$single26.get(Reflection.getOrCreateKotlinClass(VpnSessionRuntime.class), null, null));

            default:
                Scope $this$factory3 = (Scope) p1;
                ParametersHolder it30 = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter($this$factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it30, "it");
                return new UiEventHub();
        }
    }
}
