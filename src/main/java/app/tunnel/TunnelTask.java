/*
 * Packs one of two jobs into a Function0 whose five untyped arguments are read according to kind.
 * Kind 0 turns an SshRuntimeConfig, a CDN list, a HostManager, a ConnectionContext and
 * ConnectionOptions into a built pipeline by filling a PipelineBuilder's sources and stream
 * factories. Any other kind feeds a Process's output lines to two callbacks and returns Unit.
 * Callers must pass arguments of the exact types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package app.tunnel;

import android.util.Log;

import app.profile.QueueOrFlagHolder;
import app.profile.MultiHolder;

import app.vpn3.SshDirectProtocol;
import app.vpn3.SshProxyProtocol;
import app.vpn3.SslDirectProtocol;
import app.vpn3.SslProxyProtocol;
import app.vpn3.VpnCdn;
import app.vpn3.VpnProtocol;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import connection.ConnectionContext;

import kotlin.Unit;

import endpoint.Endpoint;

import factories.DirectFactory;
import factories.PayloadFactory;
import factories.TlsFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import headers.EscapeRule;
import headers.HeaderRule;
import headers.HostPortRule;
import headers.LineBreakRule;
import headers.RequestLineRule;

import kotlin.jvm.internal.Intrinsics;

import network.HostManager;

import options.ConnectionOptions;

import payloads.HostEntry;
import payloads.PayloadSequence;

import pipeline.PipelineBuilder;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import sources.SourceWrapper;

import kotlin.text.Charsets;

import tls.TlsContextFactory;

import util.core.TextTemplate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TunnelTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds a pipeline, and any other value reads process output.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public TunnelTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds the connection pipeline for an SSH runtime config.
                SshRuntimeConfig sshRuntimeConfig = (SshRuntimeConfig) this.firstArg;
                String payload = sshRuntimeConfig.payload;
                String serverHost = sshRuntimeConfig.serverHost;
                Iterable cdns = (List) this.secondArg;
                HostManager hostManager = (HostManager) this.thirdArg;
                ConnectionContext connectionContext = (ConnectionContext) this.fourthArg;
                ConnectionOptions connectionOptions = (ConnectionOptions) this.fifthArg;
                // Every stage created below receives this same holder, and the builder and
                // PayloadFactory share the same cancellation object.
                MultiHolder holder = new MultiHolder(25);
                QueueOrFlagHolder cancellation = new QueueOrFlagHolder(20);
                ArrayList hosts = new ArrayList();
                // Stays empty in this branch, so the rule list holds only the four built-in rules.
                ArrayList extraHeaders = new ArrayList();
                ArrayList cdnEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdns, 10));
                for (Object cdn : cdns) {
                    // Each CDN yields one HostEntry, with its url in both of the first two slots
                    // and its name in the third.
                    cdnEntries.add(new HostEntry(((VpnCdn) cdn).url, ((VpnCdn) cdn).url, ((VpnCdn) cdn).name));
                }
                hosts.addAll(cdnEntries);
                PipelineBuilder builder = new PipelineBuilder(cancellation, holder, connectionOptions);
                ArrayList sources = builder.sources;
                ArrayList streamFactories = builder.factories;
                VpnProtocol mode = sshRuntimeConfig.mode;
                // The direct factory is always the first stream factory, ahead of any payload or
                // TLS factory added below.
                streamFactories.add(new DirectFactory(hostManager, connectionContext, holder));
                String targetHost;
                // In a proxy mode with proxyHost "p" and proxyPort 8080, the endpoint becomes
                // Endpoint(8080, "p"), while the payload below still uses serverHost and
                // serverPort. Direct modes use serverHost and serverPort for both.
                if (mode.usesProxy()) {
                    targetHost = sshRuntimeConfig.proxyHost;
                    if (targetHost == null) {
                        throw new IllegalArgumentException("proxyHost is required for proxy modes");
                    }
                } else {
                    targetHost = serverHost;
                }
                int targetPort;
                if (mode.usesProxy()) {
                    Integer proxyPort = sshRuntimeConfig.proxyPort;
                    if (proxyPort == null) {
                        throw new IllegalArgumentException("proxyPort is required for proxy modes");
                    }
                    targetPort = proxyPort.intValue();
                } else {
                    targetPort = sshRuntimeConfig.serverPort;
                }
                Endpoint endpoint = new Endpoint(targetPort, targetHost);
                sources.add(new SourceWrapper(endpoint));
                // The payload stage applies only to these four protocol objects; any other mode
                // skips it even when a payload is set.
                if (mode.equals(SshDirectProtocol.INSTANCE) || mode.equals(SshProxyProtocol.INSTANCE) || mode.equals(SslDirectProtocol.INSTANCE) || mode.equals(SslProxyProtocol.INSTANCE)) {
                    // payload must be non-null here; an empty string adds no payload source or
                    // factory.
                    if (payload.length() != 0) {
                        List hostList = CollectionsKt.toList(hosts);
                        TextTemplate payloadHolder = new TextTemplate(payload, Delimiters.DELIMITER, 2);
                        TextTemplate hostHolder = new TextTemplate(serverHost, null, 6);
                        int serverPort = sshRuntimeConfig.serverPort;
                        List rules = CollectionsKt.plus(ArraysKt.asIterable(new HeaderRule[]{new HostPortRule(), new LineBreakRule(), RequestLineRule.INSTANCE, new EscapeRule()}), extraHeaders);
                        PayloadSequence payloadSequence = new PayloadSequence(payloadHolder, hostHolder, rules, hostList, serverPort);
                        // A throwaway iterator tests whether the sequence yields anything; an
                        // empty sequence adds neither the payload source nor PayloadFactory.
                        if (payloadSequence.iterator().hasNext()) {
                            sources.add(new SourceWrapper(payloadSequence));
                            streamFactories.add(new PayloadFactory(cancellation, holder, connectionOptions));
                        }
                    }
                }
                // The TLS stage needs usesSsl and a non-empty server name. With a null or empty
                // name nothing is added, and tlsVersion is never checked.
                if (mode.usesSsl()) {
                    String tlsServerName = sshRuntimeConfig.tlsServerName;
                    if (tlsServerName != null && tlsServerName.length() != 0) {
                        TextTemplate serverNameHolder = new TextTemplate(tlsServerName, null, 6);
                        sources.add(new SourceWrapper(serverNameHolder));
                        String tlsVersion = sshRuntimeConfig.tlsVersion;
                        if (tlsVersion != null) {
                            TlsContextFactory tlsContextFactory = new TlsContextFactory(tlsVersion, connectionOptions);
                            streamFactories.add(new TlsFactory(tlsContextFactory, holder));
                        } else {
                            throw new IllegalArgumentException("TLS version required when TLS is enabled");
                        }
                    }
                }
                // Sources now hold the endpoint, then any payload sequence, then any server name;
                // factories hold direct, then payload, then TLS, in the order they were added.
                return builder.build();


            default:
                // Passes each line of the process output to the callbacks until one asks to stop.
                Process process = (Process) this.firstArg;
                String tag = (String) this.secondArg;
                String label = (String) this.thirdArg;
                Function1 onLine = (Function1) this.fourthArg;
                Function1 shouldContinue = (Function1) this.fifthArg;
                try {
                    InputStream inputStream = process.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                    // Decodes the process's standard output as UTF-8 through an 8192-character
                    // buffer; the error stream is not read.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    try {
                        Sequence readerLines = TextStreamsKt.lineSequence(bufferedReader);
                        Iterator lines = SequencesKt.constrainOnce(readerLines).iterator();
                        while (true) {
                            if (lines.hasNext()) {
                                String line = (String) lines.next();
                                // onLine sees every line read, including the one that ends the
                                // loop.
                                onLine.invoke(line);
                                // Stops when shouldContinue returns false or the thread is
                                // interrupted; Thread.interrupted clears the interrupt flag when
                                // it reports it.
                                if (!((Boolean) shouldContinue.invoke(line)).booleanValue() || Thread.interrupted()) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // closeFinally closes the reader while keeping the original throwable
                            // as the one rethrown, with any close failure added to it as
                            // suppressed.
                            CloseableKt.closeFinally(bufferedReader, th);
                            throw th2;
                        }
                    }
                    // Closing the reader also closes the process's input stream beneath it.
                    bufferedReader.close();
                } catch (InterruptedIOException e) {
                    // An interrupted read is logged at info level as the label followed by "
                    // interrupted" and ends the method normally.
                    Log.i(tag, label.concat(" interrupted"));
                } catch (Exception e) {
                    // Any other Exception, including one thrown by either callback, is logged and
                    // swallowed, while Errors still propagate.
                    Log.e(tag, "Failed to read process output", e);
                }
                return Unit.INSTANCE;
        }
    }
}
