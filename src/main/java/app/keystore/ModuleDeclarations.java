/*
 * Turns an integer kind into a one-argument callback: kind 4 disposes of a WebView, and kinds 13
 * to 18 register bean definitions in the Koin Module they receive. Every registration goes through
 * bindSingle or bindFactory, which wrap the creation function in a root-scope BeanDefinition keyed
 * only by the given class and index it in the module. Singles are built on their first lookup and
 * then reused, while factories build a new object on every lookup. Creation functions fetch their
 * dependencies from the scope at that moment, so a definition may need types from another kind,
 * and those modules must all be loaded before the first lookup.
 */
package app.keystore;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import java.util.Collections;

import app.config.grpc.ConfigServiceGrpc;
import app.config2.AesGcmVersionedDecoder;
import app.config2.AssetPayloadLoader;
import app.config2.ConfigParser;
import app.appconfig.AppConfigServiceGrpc;
import app.config2.AppConfigRepository;
import app.config2.CredentialsProvider;
import app.config2.DeviceConfigFilter;
import app.config2.RpcClient;
import app.config2.TextConfigRepository;
import app.connectivity.AirplaneModeController;
import app.connectivity.ConnectivityController;
import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;
import app.connectivity.ServiceGateway;
import app.cooldown.AdProvider;
import app.cooldown.CooldownService;
import app.cooldown.CooldownTimer;
import app.core.CoreService;
import app.dashboard.DashboardStore;
import app.dashboard.AppDependencies;
import app.dashboard.DeviceInfoLogger;
import app.dashboard.LogViewModel;
import app.dashboard.SettingsStore;
import app.dashboard.UiEventHub;
import app.di.DefinitionFactory;
import app.di.ExtraDefinitionFactory;
import app.dispatch.TunnelServices;
import app.dispatch3.SyncController;
import app.http.RequestSender;
import app.http.RequestUrlBuilder;
import app.lambdas.VpnSessionState;
import app.log.AppLogger;
import app.log.Logger;
import app.messages.TextServiceGrpc;
import app.network.RetryConfig;
import app.network.RetryingFetcher;
import app.notification.NotificationHelper;
import app.platform.TileDependencies;
import app.ads.timeout.AdTimeoutPresenter;
import app.ads.timeout.PingController;
import app.ui.main.MainScreenDeps;
import app.ui.main.MainScreenState;
import app.ui.main.ViewBinder;
import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;
import app.session.VpnSessionRuntime;
import app.vpn.VpnSessionStarter;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import messaging.MessageHandler;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas. Kind 4 tears a WebView down; kinds 13 to 18 are the bodies of the
 * app's Koin modules (the argument is the module to fill); together with ViewModelModule they
 * declare every class the definitions, the activity and the fragments look up.
 */
public final class ModuleDeclarations implements Function1 {
    /**
     * Picks the branch of invoke; it is final, so an instance always performs the same action.
     */
    public final int kind;

    public ModuleDeclarations(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's required type depends on kind: a WebView for 4 and a Koin Module for 13 to
     * 18; any other type fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4: {
                WebView webView = (WebView) arg;
                // A null WebView throws before either call, so nothing is half torn down.
                Intrinsics.checkNotNullParameter(webView, "it");
                // Loading is stopped first; after destroy the view must not be used again, so
                // stopLoading could not come later.
                webView.stopLoading();
                webView.destroy();
                return Unit.INSTANCE;
            }
            case 13: {
                // Network and data: gRPC channel, stubs, keys, config repositories and storage.
                Module module = (Module) arg;
                // Each DefinitionFactory yields the instance for the class beside it, and that
                // class is only the lookup key, so consumers cast what they get, as the Channel
                // casts below do.
                single(module, Channel.class, new DefinitionFactory(0));
                // Every call made on a channel that applies this interceptor goes through
                // unchanged.
                bindSingle(module, ClientInterceptor.class, (scope, params) -> new PassThroughInterceptor());
                single(module, KeyVault.class, new DefinitionFactory(3));
                single(module, AesGcmVersionedDecoder.class, new DefinitionFactory(5));
                single(module, ConfigServiceGrpc.ConfigServiceBlockingStub.class, new DefinitionFactory(6));
                single(module, DeviceConfigFilter.class, new DefinitionFactory(7));
                single(module, ConfigParser.class, new DefinitionFactory(8));
                // The three repositories are looked up by the interfaces they implement.
                single(module, app.repository.CategoryRepository.class, new DefinitionFactory(9));
                single(module, app.repository.ConfigRepository.class, new DefinitionFactory(10));
                single(module, app.repository.CdnRepository.class, new DefinitionFactory(11));
                single(module, CredentialsProvider.class, new DefinitionFactory(12));
                single(module, RpcClient.class, new DefinitionFactory(14));
                // Registering does not call defaultMMKV; it runs on the first lookup, so MMKV must
                // be initialized by then or that lookup fails.
                bindSingle(module, MMKV.class, (scope, params) -> MMKV.defaultMMKV());
                // Like every lambda-built bean here, AssetPayloadLoader receives its dependencies
                // through scope.get at creation time, keyed by the same KClass conversion that was
                // used to register them.
                bindSingle(module, AssetPayloadLoader.class,
                        (scope, params) -> new AssetPayloadLoader((Context) scope.get(kClass(Context.class), null, null)));
                // Both blocking stubs are built on the same Channel single, so they share one
                // channel instance.
                bindSingle(module, AppConfigServiceGrpc.AppConfigServiceBlockingStub.class, (scope, params) ->
                        AppConfigServiceGrpc.newBlockingStub((Channel) scope.get(kClass(Channel.class), null, null)));
                // The bean is registered under the interface from app.repository, while the object
                // is the app.config2 class of the same name; with no secondary types, a lookup by
                // the app.config2 class finds nothing.
                bindSingle(module, app.repository.AppConfigRepository.class, (scope, params) -> new AppConfigRepository(
                        (AppConfigServiceGrpc.AppConfigServiceBlockingStub) scope.get(kClass(AppConfigServiceGrpc.AppConfigServiceBlockingStub.class), null, null),
                        (MMKV) scope.get(kClass(MMKV.class), null, null),
                        (KeyVault) scope.get(kClass(KeyVault.class), null, null),
                        (AesGcmVersionedDecoder) scope.get(kClass(AesGcmVersionedDecoder.class), null, null)));
                bindSingle(module, TextServiceGrpc.TextServiceBlockingStub.class, (scope, params) ->
                        TextServiceGrpc.newBlockingStub((Channel) scope.get(kClass(Channel.class), null, null)));
                // For the same reason, TextConfigRepository can only be reached as TextRepository.
                bindSingle(module, app.repository.TextRepository.class, (scope, params) -> new TextConfigRepository(
                        (TextServiceGrpc.TextServiceBlockingStub) scope.get(kClass(TextServiceGrpc.TextServiceBlockingStub.class), null, null),
                        (MMKV) scope.get(kClass(MMKV.class), null, null)));
                // CoreService shares the RpcClient single with SyncController in kind 15.
                bindSingle(module, CoreService.class, (scope, params) -> new CoreService(
                        (RpcClient) scope.get(kClass(RpcClient.class), null, null)));
                // Returning Unit satisfies Function1; the module has already been filled in place.
                return Unit.INSTANCE;
            }
            case 14: {
                // Device: network info, airplane mode, hotspot, connectivity.
                Module module = (Module) arg;
                // The device beans are all singles from DefinitionFactory, so every screen and
                // service sees the same controllers. HotspotController is among them, and
                // TunnelServices in kind 15 takes it too.
                single(module, DeviceNetworkInfo.class, new DefinitionFactory(15));
                single(module, AirplaneModeController.class, new DefinitionFactory(16));
                single(module, ServiceGateway.class, new DefinitionFactory(17));
                single(module, HotspotController.class, new DefinitionFactory(18));
                single(module, ConnectivityController.class, new DefinitionFactory(19));
                single(module, DeviceInfoLogger.class, new DefinitionFactory(20));
                return Unit.INSTANCE;
            }
            case 15: {
                // Session and services: logger, notifications, ads budget, VPN session, sync.
                Module module = (Module) arg;
                // AppLogger keeps its entries in a static store, so this single shares one log
                // with every other AppLogger instance, not just with the callers that look it up
                // here.
                bindSingle(module, Logger.class, (scope, params) -> new AppLogger());
                bindSingle(module, NotificationHelper.class,
                        (scope, params) -> new NotificationHelper((Context) scope.get(kClass(Context.class), null, null)));
                single(module, AdProvider.class, new DefinitionFactory(1));
                single(module, CooldownTimer.class, new DefinitionFactory(2));
                // CooldownService receives the AdProvider single, the same object that any other
                // lookup of AdProvider gets.
                bindSingle(module, CooldownService.class, (scope, params) -> new CooldownService(
                        (AdProvider) scope.get(kClass(AdProvider.class), null, null)));
                single(module, ConnectionStarter.class, new DefinitionFactory(4));
                single(module, PingController.class, new DefinitionFactory(26));
                single(module, VpnSessionRuntime.class, new DefinitionFactory(27));
                single(module, VpnSessionState.class, new DefinitionFactory(28));
                // These three come from ExtraDefinitionFactory rather than DefinitionFactory, but
                // they are registered the same way.
                single(module, AdTimeoutPresenter.class, new ExtraDefinitionFactory(2));
                single(module, VpnSessionStarter.class, new ExtraDefinitionFactory(3));
                single(module, AppDependencies.class, new ExtraDefinitionFactory(4));
                // TunnelServices reaches into kinds 13 and 14 for MMKV, KeyVault and
                // HotspotController, so those modules must be loaded alongside this one.
                bindSingle(module, TunnelServices.class, (scope, params) -> new TunnelServices(
                        (MMKV) scope.get(kClass(MMKV.class), null, null),
                        (KeyVault) scope.get(kClass(KeyVault.class), null, null),
                        (ConnectionStarter) scope.get(kClass(ConnectionStarter.class), null, null),
                        (HotspotController) scope.get(kClass(HotspotController.class), null, null)));
                // The fetcher, retry config and URL builder are created inline rather than looked
                // up, so no other bean shares them.
                bindSingle(module, RequestSender.class, (scope, params) -> new RequestSender(
                        new RetryingFetcher(new RetryConfig()), new RequestUrlBuilder()));
                // This is the widest definition: it needs all five repositories plus RpcClient,
                // ConnectionStarter and Logger, so its first lookup builds any of those not yet
                // created. Its instance is the one that MessageHandler in kind 18 receives.
                bindSingle(module, SyncController.class, (scope, params) -> new SyncController(
                        (Context) scope.get(kClass(Context.class), null, null),
                        (RpcClient) scope.get(kClass(RpcClient.class), null, null),
                        (app.repository.CdnRepository) scope.get(kClass(app.repository.CdnRepository.class), null, null),
                        (app.repository.CategoryRepository) scope.get(kClass(app.repository.CategoryRepository.class), null, null),
                        (app.repository.ConfigRepository) scope.get(kClass(app.repository.ConfigRepository.class), null, null),
                        (app.repository.AppConfigRepository) scope.get(kClass(app.repository.AppConfigRepository.class), null, null),
                        (app.repository.TextRepository) scope.get(kClass(app.repository.TextRepository.class), null, null),
                        (ConnectionStarter) scope.get(kClass(ConnectionStarter.class), null, null),
                        (Logger) scope.get(kClass(Logger.class), null, null)));
                return Unit.INSTANCE;
            }
            case 16: {
                // View models and their per-screen helpers.
                Module module = (Module) arg;
                // Factories build a new object on every lookup, so two screens asking for the same
                // view model get separate instances with separate state.
                factory(module, CategoryViewModel.class, new DefinitionFactory(13));
                factory(module, DashboardStore.class, new DefinitionFactory(21));
                factory(module, LogViewModel.class, new DefinitionFactory(22));
                factory(module, UiEventHub.class, new DefinitionFactory(-1));
                factory(module, SettingsStore.class, new ExtraDefinitionFactory(0));
                factory(module, DashboardViewModel.class, new ExtraDefinitionFactory(1));
                // Each ConfigViewModel is new per lookup, but every one receives the shared
                // AppConfigRepository single.
                bindFactory(module, ConfigViewModel.class, (scope, params) -> new ConfigViewModel(
                        (app.repository.AppConfigRepository) scope.get(kClass(app.repository.AppConfigRepository.class), null, null)));
                return Unit.INSTANCE;
            }
            case 17: {
                // Native main screen.
                Module module = (Module) arg;
                // Singles in the root scope live as long as the Koin application, so these
                // main-screen objects outlive any one activity instance.
                single(module, MainScreenState.class, new DefinitionFactory(23));
                single(module, ViewBinder.class, new DefinitionFactory(24));
                single(module, MainScreenDeps.class, new DefinitionFactory(25));
                return Unit.INSTANCE;
            }
            case 18: {
                // Entry points outside the activity: the Quick Settings tile and push messages.
                Module module = (Module) arg;
                // Both are built only from singles, so the tile and the push handler use the same
                // repository, starter and sync controller as the activity.
                bindSingle(module, TileDependencies.class, (scope, params) -> new TileDependencies(
                        (app.repository.ConfigRepository) scope.get(kClass(app.repository.ConfigRepository.class), null, null),
                        (ConnectionStarter) scope.get(kClass(ConnectionStarter.class), null, null)));
                bindSingle(module, MessageHandler.class, (scope, params) -> new MessageHandler(
                        (SyncController) scope.get(kClass(SyncController.class), null, null)));
                return Unit.INSTANCE;
            }
            // An unknown kind throws on invoke instead of leaving the module empty.
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /**
     * Koin keys both definitions and lookups by KClass; using this one conversion for both keeps
     * the keys equal for the same Java class.
     */
    private static kotlin.reflect.KClass<?> kClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** Koin's definition for a factory that takes the Scope and the ParametersHolder. */
    public static Function2<Scope, ParametersHolder, Object> definition(Function2 factory) {
        // Returns its argument unchanged; it only retypes a raw Function2 to the parameter type
        // that bindSingle and bindFactory take.
        return factory;
    }

    /**
     * Adapts the raw Function2 factories, DefinitionFactory and ExtraDefinitionFactory, to
     * bindSingle.
     */
    private static void single(Module module, Class<?> type, Function2 factory) {
        bindSingle(module, type, definition(factory));
    }

    /**
     * The same adapter, for bindFactory.
     */
    private static void factory(Module module, Class<?> type, Function2 factory) {
        bindFactory(module, type, definition(factory));
    }

    /** What Koin's `single<T> { }` expands to: a singleton bean indexed under its class. */
    private static void bindSingle(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> definition) {
        // It uses the root scope qualifier, a null qualifier and an empty secondary-type list. So
        // the bean is visible from every scope, is found by type alone, and is found only under
        // the exact class given, never under its supertypes.
        BeanDefinition<Object> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kClass(type), null, definition, Kind.Singleton, Collections.emptyList());
        // SingleInstanceFactory calls the definition on the first request and hands back that same
        // object afterwards.
        InstanceFactory<Object> instanceFactory = new SingleInstanceFactory<>(bean);
        // The bean is indexed under its primary type, the key built from its class, qualifier and
        // scope.
        module.indexPrimaryType(instanceFactory);
    }

    /** What Koin's `factory<T> { }` / `viewModel<T> { }` expand to: a new instance per lookup. */
    private static void bindFactory(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> definition) {
        BeanDefinition<Object> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kClass(type), null, definition, Kind.Factory, Collections.emptyList());
        // FactoryInstanceFactory calls the definition again on every request and keeps no
        // instance.
        module.indexPrimaryType(new FactoryInstanceFactory<>(bean));
    }

    /** The client interceptor bound for the gRPC stubs: hands every call on unchanged. */
    static final class PassThroughInterceptor implements ClientInterceptor {
        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                CallOptions callOptions, Channel next) {
            // Creating the call from next with the original method and options adds nothing, so
            // the order of interceptors around this one makes no difference.
            return next.newCall(method, callOptions);
        }
    }
}
