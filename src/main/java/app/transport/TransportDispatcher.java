/*
 * TransportService that holds an executor, event listener, backend, clock and retry policy, all
 * set once in the constructor. It declares no methods of its own.
 */
package app.transport;

import app.socket.StateHolder;

import backend.TransportBackend;

import events.EventListener;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import retry.RetryPolicy;

import sockets.Clock;

public final class TransportDispatcher implements TransportService {
    /**
     * Named after StateHolder rather than this class, so its records appear under that logger.
     */
    public static final Logger LOGGER = Logger.getLogger(StateHolder.class.getName());
    public final Executor executor;
    public final EventListener listener;
    public final TransportBackend backend;
    public final Clock clock;
    public final RetryPolicy retryPolicy;

    public TransportDispatcher(Executor executor, EventListener listener, TransportBackend backend, Clock clock, RetryPolicy retryPolicy) {
        this.executor = executor;
        this.listener = listener;
        this.backend = backend;
        this.clock = clock;
        this.retryPolicy = retryPolicy;
    }
}
