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
import app.config2.ConfigRepository;
import app.config2.CredentialsProvider;
import app.config2.DeviceConfigFilter;
import app.config2.FilteredConfigRepository;
import app.config2.RpcClient;
import app.config2.ServerConfigRepository;
import app.connectivity.AirplaneModeController;
import app.connectivity.ConnectivityController;
import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;
import app.connectivity.ServiceGateway;
import app.cooldown.AdProvider;
import app.cooldown.AdType;
import app.cooldown.CooldownTimer;
import app.cooldown.Registry;
import app.dashboard.AdsViewModel;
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

import qc.r_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on $id, which is fixed at construction. Ids 0 to 28 each build one type, and any
 * other id, negative or above 28, falls to the default branch and builds a UiEventHub rather than
 * failing. In every branch p1 must be an ef.b_2 and p2 a bf.a_2, or a ClassCastException is thrown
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
                ef.b_2 $this$single = (ef.b_2) p1;
                bf.a_2 it = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                String host = AppConstants.DEFAULT_STRING;
                int port = AppConstants.DEFAULT_INT;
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
                ef.b_2 $this$single2 = (ef.b_2) p1;
                bf.a_2 it2 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                LinkedHashMap registryEntries = Registry.entries;
                // A missing AppOdeal entry, or one mapped to null, yields a fresh AdProvider that
                // is not stored back, so each later call creates another one. A value that is not
                // an AdProvider throws ClassCastException.
                AdProvider provider = (AdProvider) Registry.entries.get(AdType.AppOdeal);
                return provider != null ? provider : new AdProvider();

            case 2:
                ef.b_2 $this$single3 = (ef.b_2) p1;
                bf.a_2 it3 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new CooldownTimer();

            case 3:
                ef.b_2 $this$single4 = (ef.b_2) p1;
                bf.a_2 it4 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new KeyVault();

            case 4:
                ef.b_2 $this$single5 = (ef.b_2) p1;
                bf.a_2 it5 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // This takes the app.repository.ConfigRepository interface (built by case 10), a
                // different type from the imported app.config2.ConfigRepository built in case 9, so
                // keep the fully qualified name when editing.
                return new ConnectionStarter(
                        (app.repository.ConfigRepository) $this$single5.a(null, null, r_2.a(app.repository.ConfigRepository.class)),
                        (CdnRepository) $this$single5.a(null, null, r_2.a(CdnRepository.class)),
                        (CredentialsProvider) $this$single5.a(null, null, r_2.a(CredentialsProvider.class)),
                        (Logger2) $this$single5.a(null, null, r_2.a(Logger2.class)));

            case 5:
                ef.b_2 $this$single6 = (ef.b_2) p1;
                bf.a_2 it6 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new AesGcmVersionedDecoder();

            case 6:
                ef.b_2 $this$single7 = (ef.b_2) p1;
                bf.a_2 it7 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The channel and interceptor types here are the same two that case 14 requests
                // for RpcClient.
                return ConfigServiceGrpc
                        .newBlockingStub((Channel) $this$single7.a(null, null, r_2.a(Channel.class)))
                        .withInterceptors((ClientInterceptor) $this$single7.a(null, null, r_2.a(ClientInterceptor.class)));

            case 7:
                ef.b_2 $this$single8 = (ef.b_2) p1;
                bf.a_2 it8 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // DeviceConfigFilter takes the DeviceNetworkInfo built by case 15.
                return new DeviceConfigFilter((DeviceNetworkInfo) $this$single8.a(null, null, r_2.a(DeviceNetworkInfo.class)));

            case 8:
                ef.b_2 $this$single9 = (ef.b_2) p1;
                bf.a_2 it9 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Resolving a ConfigParser therefore also resolves a KeyVault, built by case 3.
                return new ConfigParser((KeyVault) $this$single9.a(null, null, r_2.a(KeyVault.class)));

            case 9:
                ef.b_2 $this$single10 = (ef.b_2) p1;
                bf.a_2 it10 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Builds the imported app.config2.ConfigRepository, which is bound as the
                // app.repository.CategoryRepository that case 13 requests.
                return new ConfigRepository(
                        (ConfigServiceGrpc.BlockingStub) $this$single10.a(null, null, r_2.a(ConfigServiceGrpc.BlockingStub.class)),
                        (MMKV) $this$single10.a(null, null, r_2.a(MMKV.class)),
                        (AssetPayloadLoader) $this$single10.a(null, null, r_2.a(AssetPayloadLoader.class)));

            case 10:
                ef.b_2 $this$single11 = (ef.b_2) p1;
                bf.a_2 it11 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Pulls in the decoder, filter, parser and vault from cases 5, 7, 8 and 3, and the
                // filter in turn needs DeviceNetworkInfo from case 15.
                return new FilteredConfigRepository(
                        (ConfigServiceGrpc.BlockingStub) $this$single11.a(null, null, r_2.a(ConfigServiceGrpc.BlockingStub.class)),
                        (MMKV) $this$single11.a(null, null, r_2.a(MMKV.class)),
                        (AesGcmVersionedDecoder) $this$single11.a(null, null, r_2.a(AesGcmVersionedDecoder.class)),
                        (AssetPayloadLoader) $this$single11.a(null, null, r_2.a(AssetPayloadLoader.class)),
                        (DeviceConfigFilter) $this$single11.a(null, null, r_2.a(DeviceConfigFilter.class)),
                        (ConfigParser) $this$single11.a(null, null, r_2.a(ConfigParser.class)),
                        (KeyVault) $this$single11.a(null, null, r_2.a(KeyVault.class)));

            case 11:
                ef.b_2 $this$single12 = (ef.b_2) p1;
                bf.a_2 it12 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new ServerConfigRepository(
                        (ConfigServiceGrpc.BlockingStub) $this$single12.a(null, null, r_2.a(ConfigServiceGrpc.BlockingStub.class)),
                        (MMKV) $this$single12.a(null, null, r_2.a(MMKV.class)),
                        (AssetPayloadLoader) $this$single12.a(null, null, r_2.a(AssetPayloadLoader.class)));

            case 12:
                ef.b_2 $this$single13 = (ef.b_2) p1;
                bf.a_2 it13 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Draws on the same MMKV type that cases 9 to 11 request.
                return new CredentialsProvider((MMKV) $this$single13.a(null, null, r_2.a(MMKV.class)));

            case 13:
                ef.b_2 $this$viewModel = (ef.b_2) p1;
                bf.a_2 it14 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new CategoryViewModel(
                        (CategoryRepository) $this$viewModel.a(null, null, r_2.a(CategoryRepository.class)),
                        (app.repository.ConfigRepository) $this$viewModel.a(null, null, r_2.a(app.repository.ConfigRepository.class)),
                        (CdnRepository) $this$viewModel.a(null, null, r_2.a(CdnRepository.class)));

            case 14:
                ef.b_2 $this$single14 = (ef.b_2) p1;
                bf.a_2 it15 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single14, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new RpcClient(
                        (Channel) $this$single14.a(null, null, r_2.a(Channel.class)),
                        (ClientInterceptor) $this$single14.a(null, null, r_2.a(ClientInterceptor.class)));

            case 15:
                ef.b_2 $this$single15 = (ef.b_2) p1;
                bf.a_2 it16 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single15, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new DeviceNetworkInfo((Context) $this$single15.a(null, null, r_2.a(Context.class)));

            case 16:
                ef.b_2 $this$single16 = (ef.b_2) p1;
                bf.a_2 it17 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single16, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // ValueProvider is constructed directly rather than looked up, so each
                // construction gets its own instance. The ids 12 to 18 each appear once across
                // this factory and ExtraDefinitionFactory.
                return new AirplaneModeController(
                        (Context) $this$single16.a(null, null, r_2.a(Context.class)),
                        new ValueProvider(12));

            case 17:
                ef.b_2 $this$single17 = (ef.b_2) p1;
                bf.a_2 it18 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single17, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new ServiceGateway((Context) $this$single17.a(null, null, r_2.a(Context.class)));

            case 18:
                ef.b_2 $this$single18 = (ef.b_2) p1;
                bf.a_2 it19 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single18, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new HotspotController(
                        (Context) $this$single18.a(null, null, r_2.a(Context.class)),
                        (ServiceGateway) $this$single18.a(null, null, r_2.a(ServiceGateway.class)));

            case 19:
                ef.b_2 $this$single19 = (ef.b_2) p1;
                bf.a_2 it20 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single19, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Resolving this builds the controllers from cases 16 and 18, and case 18 in turn
                // needs the ServiceGateway from case 17.
                return new ConnectivityController(
                        (Context) $this$single19.a(null, null, r_2.a(Context.class)),
                        (AirplaneModeController) $this$single19.a(null, null, r_2.a(AirplaneModeController.class)),
                        (HotspotController) $this$single19.a(null, null, r_2.a(HotspotController.class)),
                        new ValueProvider(13));

            case 20:
                ef.b_2 $this$single20 = (ef.b_2) p1;
                bf.a_2 it21 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single20, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Requests Application, which is a separate type key from the Context that cases
                // 15 to 19 request.
                return new DeviceInfoLogger(
                        (Application) $this$single20.a(null, null, r_2.a(Application.class)),
                        (DeviceNetworkInfo) $this$single20.a(null, null, r_2.a(DeviceNetworkInfo.class)));

            case 21:
                ef.b_2 $this$factory = (ef.b_2) p1;
                bf.a_2 it22 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new AdsViewModel(
                        (CooldownTimer) $this$factory.a(null, null, r_2.a(CooldownTimer.class)));

            case 22:
                ef.b_2 $this$factory2 = (ef.b_2) p1;
                bf.a_2 it23 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new LogViewModel(
                        (Logger2) $this$factory2.a(null, null, r_2.a(Logger2.class)),
                        (DeviceInfoLogger) $this$factory2.a(null, null, r_2.a(DeviceInfoLogger.class)));

            case 23:
                ef.b_2 $this$single21 = (ef.b_2) p1;
                bf.a_2 it24 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single21, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new MainScreenState();

            case 24:
                ef.b_2 $this$single22 = (ef.b_2) p1;
                bf.a_2 it25 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single22, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new ViewBinder(
                        (MainScreenState) $this$single22.a(null, null, r_2.a(MainScreenState.class)));

            case 25:
                ef.b_2 $this$single23 = (ef.b_2) p1;
                bf.a_2 it26 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single23, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Resolving this builds ViewBinder from case 24, which in turn needs
                // MainScreenState from case 23.
                return new MainScreenDeps(
                        (HotspotController) $this$single23.a(null, null, r_2.a(HotspotController.class)),
                        (SyncController) $this$single23.a(null, null, r_2.a(SyncController.class)),
                        (DeviceNetworkInfo) $this$single23.a(null, null, r_2.a(DeviceNetworkInfo.class)),
                        (NotificationHelper) $this$single23.a(null, null, r_2.a(NotificationHelper.class)),
                        (ViewBinder) $this$single23.a(null, null, r_2.a(ViewBinder.class)));

            case 26:
                ef.b_2 $this$single24 = (ef.b_2) p1;
                bf.a_2 it27 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single24, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Takes two separate ValueProvider instances, with ids 17 and 18.
                return new AdTimeoutTracker(
                        (Logger2) $this$single24.a(null, null, r_2.a(Logger2.class)),
                        new ValueProvider(17),
                        new ValueProvider(18));

            case 27:
                ef.b_2 $this$single25 = (ef.b_2) p1;
                bf.a_2 it28 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single25, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // VpnSessionStarter and AdTimeoutPresenter come from ExtraDefinitionFactory cases
                // 3 and 2, and AdTimeoutTracker comes from case 26.
                return new VpnSessionRuntime(
                        (VpnSessionStarter) $this$single25.a(null, null, r_2.a(VpnSessionStarter.class)),
                        (AdTimeoutTracker) $this$single25.a(null, null, r_2.a(AdTimeoutTracker.class)),
                        (AdTimeoutPresenter) $this$single25.a(null, null, r_2.a(AdTimeoutPresenter.class)));

            case 28:
                ef.b_2 $this$single26 = (ef.b_2) p1;
                bf.a_2 it29 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$single26, "$this$single");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Wraps the runtime from case 27, so resolving this pulls in that whole chain.
                return new VpnSessionState(
                        (VpnSessionRuntime) $this$single26.a(null, null, r_2.a(VpnSessionRuntime.class)));

            default:
                ef.b_2 $this$factory3 = (ef.b_2) p1;
                bf.a_2 it30 = (bf.a_2) p2;
                Intrinsics.checkNotNullParameter($this$factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it30, "it");
                return new UiEventHub();
        }
    }
}
