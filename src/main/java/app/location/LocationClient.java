/*
 * Api client for "LocationServices.API" that fetches a one-off current location.
 * getCurrentLocation builds a LocationRequest and wraps it in a HostManager with the caller's
 * cancellation token. It sends that through execute and returns a different task. That task comes
 * from a completion source built with the same token, and a TaskCallback forwards the call task's
 * completion into it.
 */
package app.location;

import android.content.Context;
import android.os.WorkSource;

import apis.Api;
import apis.CallContext;

import app.vpn.keys.RequestBuilder;
import app.work2.Helpers;

import builders.ClientBuilder;

import client.ApiClient;
import client.ClientSettings;
import client.ConnectionListener;

import holder.HostManager;

import host.HostActivity;

import locationapi.LocationRequest;
import locationapi.Priority;

import preconditions.Preconditions;

import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

public final class LocationClient extends ApiClient {
    public static final Api API;

    static
    {
        Helpers helpers = new Helpers(18);
        API = new Api("LocationServices.API", new ClientBuilder(3), helpers);
    }

    public LocationClient(Context context, HostActivity host, Api api, ClientSettings options, ConnectionListener cb) {
        super(context, host, api, options, cb);
    }

    public final Task getCurrentLocation(CallContext cancellationToken) {
        Priority.checkValid(100);
        LocationRequest locationRequest = new LocationRequest(10000L, 0, 100, Long.MAX_VALUE, false, 0, new WorkSource((WorkSource) null), null);
        // Fails before any request is built or sent if the token's task is already cancelled.
        Preconditions.checkState("cancellationToken may not be already canceled", !((Task) cancellationToken.task).isCanceled());
        RequestBuilder builder = new RequestBuilder();
        builder.autoResolve = true;
        builder.call = new HostManager(locationRequest, 13, cancellationToken);
        builder.methodKey = 2415;
        // execute receives a new RequestBuilder copied from the configured one's call, features,
        // autoResolve flag and method key 2415.
        Task task = this.execute(0, new RequestBuilder(builder, builder.features, builder.autoResolve, builder.methodKey));
        TaskCompletionSource awaitable = new TaskCompletionSource(cancellationToken);
        TaskCallback callback = new TaskCallback(awaitable);
        // The call task's completion is forwarded into awaitable, whose task is what callers
        // observe.
        task.addCompleteListener(TaskExecutors.IMMEDIATE, callback);
        return awaitable.task;
    }
}
