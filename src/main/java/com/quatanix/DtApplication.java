/*
 * Sets up the main process in a fixed order: keystore provider, MMKV, device identity, then a
 * fresh Koin graph. Components from that graph then wire the VPN session state and the airplane
 * prompt to connection-state messages, and the config and texts load in the background. Every Koin
 * lookup in this class, including those for the WorkManager factory, depends on the graph started
 * in onCreate.
 */
package com.quatanix;

import android.app.Application;

import androidx.work.Configuration;

import app.config2.RpcClient;
import app.connectivity.ConnectivityController;
import app.connectivity.DeviceNetworkInfo;
import app.device.DeviceIdentity;
import app.lambdas.DispatchLambda;
import app.lambdas.VpnEventHandler;
import app.lambdas.VpnSessionState;
import app.prompt.PromptEventHandler;
import app.repository.AppConfigRepository;
import app.repository.TextRepository;
import app.thread.AppExecutors;
import app.work.AppWorkerFactory;

import com.tencent.mmkv.MMKV;

import messaging.ConnectionState;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import androidkeystore.AndroidKeyStoreProvider;

/**
 * The application: in the main process it sets up the key-value store, the device id and the
 * Koin graph (the app's modules, through its start lambda, DispatchLambda kind 0), then loads the
 * app config and texts on the IO thread. WorkManager
 * asks it for its configuration, so the workers are built by the app's own factory (the default
 * WorkManager initializer is removed in the manifest).
 */
public final class DtApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app return here, so none of the setup below runs in them.
        if (!VpnSessionState.isMainProcess(this)) {
            return;
        }
        // The key vault in the graph opens the "AndroidKeyStore" key store: its provider first.
        AndroidKeyStoreProvider.install();
        // MMKV must be initialized before defaultMMKV() is called on the next line.
        MMKV.initialize(this);
        DeviceIdentity.initialize(this, MMKV.defaultMMKV());
        // A host that builds the application again in the same process (Robolectric does, once per
        // test) finds the previous graph still registered; it is closed before the new one starts.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            DefaultContextExtKt.stopKoin();
        }
        @SuppressWarnings("unchecked")
        Function1<? super org.koin.core.KoinApplication, kotlin.Unit> appDeclaration = (Function1) new DispatchLambda(0, this);
        DefaultContextExtKt.startKoin(appDeclaration);
        // The session runtime (ping probe, ads countdown, check-user) follows the VPN's signals.
        VpnSessionState sessionState = (VpnSessionState) KoinJavaComponent.get(VpnSessionState.class, null, null);
        // The subscription returned by subscribe is kept in the session state.
        sessionState.setServiceState(ConnectionState.subscribe(this, new VpnEventHandler(2, sessionState, VpnSessionState.class, "handleMessage", "handleMessage(Lmessaging/Envelope;Landroid/content/Context;)V", 0, 0, 0)));
        // The airplane-mode prompt signals (VpnEventHandler kind 6) reach the airplane controller
        // whether or not a screen is open; the lease is the connectivity controller's subscription.
        ConnectivityController connectivity = (ConnectivityController) KoinJavaComponent.get(ConnectivityController.class, null, null);
        connectivity.subscription = ConnectionState.subscribe(this, new VpnEventHandler(2, new PromptEventHandler(connectivity), PromptEventHandler.class, "handleMessage", "handleMessage(Lmessaging/Envelope;Landroid/content/Context;)V", 0, 0, 6));
        // The app config and the texts (cached, else served) fill the stores the screens read.
        AppConfigRepository appConfigRepository = (AppConfigRepository) KoinJavaComponent.get(AppConfigRepository.class, null, null);
        TextRepository textRepository = (TextRepository) KoinJavaComponent.get(TextRepository.class, null, null);
        // Both loads run off the main thread, config before texts; the lambda returns Unit because
        // runIo takes a Kotlin function.
        AppExecutors.runIo(() -> {
            appConfigRepository.getAppConfig(true);
            textRepository.getTexts(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new factory is built on each call, with its three dependencies taken from the Koin
        // graph.
        AppWorkerFactory workerFactory = new AppWorkerFactory(
                (RpcClient) KoinJavaComponent.get(RpcClient.class, null, null),
                (MMKV) KoinJavaComponent.get(MMKV.class, null, null),
                (DeviceNetworkInfo) KoinJavaComponent.get(DeviceNetworkInfo.class, null, null));
        // Only the worker factory is customised; every other WorkManager setting keeps its
        // default.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
