/*
 * Wraps one Object under an int tag so a single class can serve as many small callbacks: a
 * reference-counted shared instance cache, loader and fetcher factories, a ContentInfo builder,
 * digest key hashing and MessageDigest access, byte-stream reading, layout edge queries,
 * profile-install result logging, socket shutdown, object pooling, a counter and text encoding.
 * Each constructor fixes kind and value once. The int constructor builds a fresh value for the
 * kinds it knows and a Throttle for the rest, while the other constructors wrap what they are
 * given. Methods share no state but value, so any call order comes from the object held there,
 * such as acquiring before releasing a cached instance or updating a digest before reading it.
 */
package app.profile;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.lifecycle.v0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.compat.Compat;

import app.header.Reader;

import app.inject.Listener;

import app.install.Hook;

import app.marker.Marker;

import app.os.Handlers;

import app.transform.ActionCallback;
import app.transform.TransformStep;

import app.util.Symbols;

import app.work2.DestroyTask;

import app.model.AssetFetcher;
import app.model.BaseDialog;
import app.model.DataFetcher;
import app.model.ModelLoader;
import app.model.ModelLoaderFactory;
import app.model.Throttle;

import app.stream.DirectLoader;

import app.rpc.CacheEntry;
import app.rpc.CacheKey;
import app.rpc.InstanceCache;
import app.rpc.Presenter;
import app.rpc.Pipeline;
import app.rpc.SafeRunnable;
import app.rpc.SessionSource;
import app.rpc.Sink;
import app.rpc.StringList;
import app.rpc.ThreadFactories;
import app.rpc.Tracker;

import app.recycler.RecyclerLayout;
import app.recycler.RecyclerParams;
import app.recycler.Scrollable;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The kind field picks which role value plays, and each method casts value to the type its role
 * needs, so calling a method that does not match the kind throws ClassCastException.
 */
public final class MultiHolder implements app.content.FlowNotification, ModelLoaderFactory, DataFetcher, Hook, SessionSource, Sink, Tracker, TransformStep, Reader, Scrollable, Marker, Listener {
    /**
     * Final and set once per constructor, so every call on this holder, from any thread, works on
     * the same object; the kinds holding a buffer, deque, counter or socket list rely on that
     * sharing.
     */
    public final Object value;
    /**
     * Only createLoader and toString branch on kind; every other method trusts the caller to use a
     * holder whose value fits, and the int constructor uses it to choose the value it builds.
     */
    public final int kind;

    /**
     * Stores the pair without checking that they agree, for callers that build the value
     * themselves.
     */
    public MultiHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value must be a CacheKey, so only holders built with one can use acquireInstance and
     * releaseInstance.
     */
    @Override
    public Object acquireInstance() {
        // Reference-counted shared instance per key: created on first acquire, and reused while
        // the count is above zero or its delayed destroy has not yet run.
        CacheKey key = (CacheKey) this.value;

        // SHARED is one static cache, so holders whose keys the entry map treats as equal reach
        // the same entry and the same instance.
        InstanceCache cache = InstanceCache.SHARED;
        // Both acquire and release lock the cache object, so lookup, creation and count changes
        // for all keys happen one at a time.
        synchronized(cache) {
            CacheEntry existing = (CacheEntry) cache.entries.get(key);
            if(existing == null) {
                // key.create() runs while the lock is held, so a slow create delays acquire and
                // release for every other key too.
                existing = new CacheEntry(key.create());
                cache.entries.put(key, existing);
            }

            // An instance released less than a second ago still has a pending destroy, which must
            // be cancelled before handing it out again; false avoids interrupting a destroy
            // already running.
            if(existing.destroyFuture != null) {
                existing.destroyFuture.cancel(false);
                existing.destroyFuture = null;
            }
            // Two acquires followed by one release leave refCount at 1, so no destroy is scheduled
            // until the second release brings it to 0.
            existing.refCount += 1;
            return existing.instance;
        }
    }

    /**
     * Calls must pair one to one with acquireInstance for the same key.
     */
    @Override
    public void releaseInstance(Object instance) {
        // The caller must pass back the exact instance acquireInstance returned, and a key with no
        // entry throws.
        CacheKey key = (CacheKey) this.value;

        InstanceCache cache = InstanceCache.SHARED;
        synchronized(cache) {
            CacheEntry existing = (CacheEntry) cache.entries.get(key);
            if(existing == null) {
                throw new IllegalArgumentException("No cached instance found for " + key);
            }
            com.bumptech.glide.e_2.k("Releasing the wrong instance", instance == existing.instance);
            com.bumptech.glide.e_2.t("Refcount has already reached zero", existing.refCount > 0);

            existing.refCount -= 1;
            // At zero the destroy runs one second later, not now, so a quick re-acquire reuses the
            // same instance.
            if(existing.refCount == 0) {
                com.bumptech.glide.e_2.t("Destroy task already scheduled", existing.destroyFuture == null);

                // One lazily created scheduler thread serves every key in the shared cache.
                if(cache.destroyer == null) {
                    cache.destroyer = Executors.newSingleThreadScheduledExecutor(ThreadFactories.named("grpc-shared-destroyer-%d"));
                }

                Runnable task = new SafeRunnable(new DestroyTask(cache, existing, key, instance, 13));

                // The one-second delay counts from this release; after an acquire cancels it, the
                // next release that reaches zero schedules a fresh task.
                existing.destroyFuture = cache.destroyer.schedule(task, 1L, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public ModelLoader createLoader(BaseDialog factory) {
        // Kind 4 reads from an AssetManager; every other kind expects value to be another
        // MultiHolder.
        switch(this.kind) {
            case 4: {
                // This holder, whose buildFetcher creates a fetcher for one asset path, is passed
                // as the third argument.
                return new AssetFetcher((AssetManager) this.value, 0, this);
            }

            default: {
                // A kind 8 holder from the int constructor reaches this case with a MultiHolder(5)
                // as value, which in turn holds a Throttle of 500.
                return new DirectLoader((MultiHolder) this.value);
            }
        }
    }

    @Override
    public Object get() {
        // Unwraps two levels: value is a FlowNotificationHolder, and its own value must be a
        // Context, or a cast throws.
        Context context = (Context) ((FlowNotificationHolder) this.value).value;

        app.options.FlowNotification responseType = new app.options.FlowNotification(0x7);
        app.supply.Supplier client = new app.supply.Supplier(0x7);
        // A new Pipeline, response type and client are made on every call; nothing is kept between
        // calls.
        return new Pipeline(context, responseType, client, 11);
    }


    @Override
    public com.bumptech.glide.load.data.d_2 buildFetcher(AssetManager assets, String path) {
        com.bumptech.glide.load.data.j_2 fetcher = new com.bumptech.glide.load.data.j_2(assets, path, 1);
        return fetcher;
    }

    @Override
    public void setLinkUri(Uri uri) {
        // value is the platform ContentInfo.Builder; each setter changes it in place through
        // Compat, so only calls made before build() show in its result.
        ContentInfo.Builder builder = (ContentInfo.Builder) this.value;
        Compat.setLinkUri(builder, uri);
    }

    @Override
    public void setFlags(int i) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.value;
        Compat.setFlags(builder, i);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.value;
        Compat.setExtras(builder, bundle);
    }

    @Override
    public app.content.InputContent build() {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.value;
        // Each build wraps a newly built platform ContentInfo first in a FlowNotificationHolder
        // and then in InputContent.
        return new app.content.InputContent(new FlowNotificationHolder(builder.build()));
    }

    /**
     * Meant for a kind 16 holder, whose 4-byte ByteBuffer carries the int into the digest.
     */
    @Override
    public void updateKey(byte[] keyBytes, Object data, MessageDigest messageDigest) {
        // Any non-null data that is not an Integer throws ClassCastException before the digest is
        // touched.
        Integer num = (Integer) data;
        // Null data adds nothing to the digest, not even keyBytes.
        if(num == null) {
            return;
        }
        // keyBytes go in ahead of the int, so the digest sees the key bytes and then the four int
        // bytes.
        messageDigest.update(keyBytes);
        ByteBuffer buffer = (ByteBuffer) this.value;

        // The 4-byte buffer is shared, so rewind and write under its lock; without the rewind a
        // second putInt would overflow. A value of 1 adds the big-endian bytes 00 00 00 01.
        synchronized(buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putInt(num.intValue()).array());
        }
    }

    @Override
    public View childAt(int index) {
        RecyclerLayout layout = (RecyclerLayout) this.value;
        return layout.childAt(index);
    }

    /**
     * Receives profile-install result codes and turns each into one log line plus a result code on
     * the receiver held in value.
     */
    @Override
    public void onResult(int state, Object data) {
        String s;
        // Codes 9 and any unknown code log an empty message.
        switch(state) {
            case 1: {
                s = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                s = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                s = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                s = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                s = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                s = "";
                break;
            }
        }

        // Only codes 6 to 8 carry a Throwable in data and log as errors; the result code is set on
        // the receiver in every case.
        if(state != 6 && state != 7 && state != 8) {
            Log.d("ProfileInstaller", s);
        }
        else {
            // For codes 6 to 8 data must be a Throwable, or the cast throws and setResultCode is
            // never reached.
            Log.e("ProfileInstaller", s, ((Throwable) data));
        }

        ((ProfileInstallReceiver) this.value).setResultCode(state);
    }

    @Override
    public int childStart(View view) {
        // The left edge includes the decoration inset and margin, so left 100, inset 8 and margin
        // 4 give 88.
        RecyclerParams denormalLayoutParams = (RecyclerParams) view.getLayoutParams();
        // A view whose params are not RecyclerParams throws ClassCastException here.
        int retVal = view.getLeft();
        return retVal - ((RecyclerParams) view.getLayoutParams()).insets.left - denormalLayoutParams.leftMargin;
    }

    @Override
    public int digestLength() {
        MessageDigest digest = (MessageDigest) this.value;
        return digest.getDigestLength();
    }

    @Override
    public void digest(byte[] out) {
        MessageDigest instance = (MessageDigest) this.value;
        byte[] result = instance.digest();
        // Copies only out.length bytes, so out may be shorter than digestLength() and keep the
        // leading bytes, but a longer out makes arraycopy throw. MessageDigest.digest() also
        // resets the digest, so the next update starts a new hash.
        System.arraycopy(result, 0, out, 0, out.length);
    }

    @Override
    public int childEnd(View view) {
        // The right edge adds inset and margin, so right 200, inset 8 and margin 4 give 212.
        RecyclerParams denormalLayoutParams = (RecyclerParams) view.getLayoutParams();
        int retVal = view.getRight();
        return retVal + ((RecyclerParams) view.getLayoutParams()).insets.right + denormalLayoutParams.rightMargin;
    }

    @Override
    public int parentEnd() {
        RecyclerLayout layout = (RecyclerLayout) this.value;
        // Computed as the layout's item total minus what consumed() reports; for example 500 and
        // 20 give 480.
        return layout.totalItems - layout.consumed();
    }

    @Override
    public int parentStart() {
        RecyclerLayout layout = (RecyclerLayout) this.value;
        return layout.childCount();
    }

    @Override
    public void reset() {
        MessageDigest instance = (MessageDigest) this.value;
        instance.reset();
    }

    @Override
    public void update(byte[] bytes) {
        MessageDigest instance = (MessageDigest) this.value;
        // Bytes accumulate across calls until digest or reset is called.
        instance.update(bytes);
    }

    public synchronized void release(app.pool.FlowNotification signal) {
        // Links are cleared before pooling so a pooled object keeps no callback alive; the lock
        // guards the ArrayDeque.
        ArrayDeque pool = (ArrayDeque) this.value;
        // A null signal throws here, before anything reaches the pool.
        signal.signal = null;
        signal.callback = null;
        // ArrayDeque has no bound, so offer always succeeds for this non-null object and the pool
        // keeps every released one.
        pool.offer(signal);
    }

    public void setRefreshing(boolean state) {
        Presenter presenter = (Presenter) this.value;

        presenter.swipeLayout.setRefreshing(presenter.refreshId, state);

        // A reload runs only when refreshing turns on.
        if(state == true) {
            presenter.reload();
        }
    }

    /**
     * value must be an InputStream for this and the other reading methods; each reads from the
     * stream's current position and moves it forward.
     */
    @Override
    public short readUInt8() throws IOException {
        InputStream in = (InputStream) this.value;

        // End of stream throws rather than returning -1, so any result is 0 to 255.
        int b = in.read();
        if(b == -1) {
            throw new ActionCallback();
        }
        // The cast to short keeps 0 to 255 intact, since short holds up to 32767.
        return (short) b;
    }

    @Override
    public long skip(long n) throws IOException {
        InputStream in = (InputStream) this.value;

        // A negative count skips nothing.
        if(n < 0) {
            return 0;
        }

        long skipped;
        // InputStream.skip may return 0 before the end, so read one byte to tell a stall from end
        // of stream; the result falls short of n only at the end.
        for(skipped = n; skipped > 0; ) {
            long s = in.skip(skipped);
            if(s > 0) {
                skipped -= s;
            }
            else {
                if(in.read() == -1) {
                    break;
                }
                skipped -= 1;
            }
        }

        // Example: n of 10 on a stream with 4 bytes left; skip returns 4, then 0, read returns -1,
        // so 6 stay unskipped and 4 is returned.
        return n - skipped;
    }

    @Override
    public int readBytes(int length, byte[] bytes) throws IOException {
        InputStream in = (InputStream) this.value;

        int totalRead = 0;
        int actualRead = 0;

        // A single read may return fewer bytes than asked, so keep reading until length is reached
        // or the stream ends.
        while(totalRead < length) {
            // bytes must hold at least length entries, or InputStream.read throws
            // IndexOutOfBoundsException once offset and count pass its end.
            actualRead = in.read(bytes, totalRead, length - totalRead);
            if(actualRead == -1) {
                break;
            }
            totalRead += actualRead;
        }

        // Throws only when the stream ended before any byte; a length of 0 returns 0 without
        // reading.
        if(totalRead == 0 && actualRead == -1) {
            throw new ActionCallback();
        }

        // Example: asking for 8 bytes with 5 left returns 5; the next call finds the stream ended
        // with nothing read and throws.
        return totalRead;
    }

    @Override
    public int readUInt16() throws IOException {
        // Java evaluates left to right, so the first byte is the high one: 0x12 then 0x34 gives
        // 0x1234.
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * getAndAdd is atomic, so concurrent increments are never lost; kind 10 from the int
     * constructor supplies a counter starting at 0.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.value).getAndAdd(1L);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 22: {
                StringBuilder str = new StringBuilder();
                // The array holds alternating names and values, so {"a","1","b","2"} prints "a:
                // 1\nb: 2\n" and an odd last element is dropped.
                String[] array = (String[]) this.value;

                for(int i = 0; i < array.length/2; i += 1) {
                    String key;
                    int k = i*2;
                    if(k >= 0 && k < array.length) {
                        key = array[k];
                    } else {
                        key = null;
                    }
                    str.append(key);
                    str.append(": ");

                    String value;
                    k += 1;
                    if(k >= 0 && k < array.length) {
                        value = array[k];
                    } else {
                        value = null;
                    }
                    str.append(value);

                    str.append("\n");
                }
                return str.toString();
            }

            default: {
                // Every kind but 22 uses Object's class-name-and-hash text, since MultiHolder
                // extends nothing else.
                return super.toString();
            }
        }
    }

    public MultiHolder(app.events.FlowNotification notification, app.hosts.HostManager manager) {
        super();
        // The final fields are set before registering, so a callback through the binding sees them
        // initialized.
        this.kind = 28;
        this.value = manager;
        app.binding.Binding actionModeRepository = new app.binding.Binding(1, this);
        notification.register(actionModeRepository);
    }

    public MultiHolder(ClipData clipData, int flags) {
        super();
        this.kind = 1;
        this.value = Compat.wrap(clipData, flags);
    }

    public MultiHolder(app.reflect.KClass application, Bundle bundle, v0_2 handle) {
        super();
        this.kind = 18;
        this.value = application;
    }

    public MultiHolder(StringList map) {
        super();
        this.kind = 22;
        ArrayList list = map.names;
        // The names are copied into an array, so later changes to the list do not show here.
        this.value = list.toArray(new String[list.size()]);
    }

    /**
     * value must be a CopyOnWriteArrayList of sockets, as kind 25 from the int constructor builds.
     */
    public void closeSockets() {
        CopyOnWriteArrayList<Socket> sockets = (CopyOnWriteArrayList<Socket>) this.value;

        // Each step has its own try so one failing call does not stop the rest or the remaining
        // sockets; a 5 ms read timeout is set before shutting down.
        for(Socket socket: sockets) {
            try {
                socket.setSoTimeout(5);
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.shutdownInput();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.shutdownOutput();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }

            try {
                socket.close();
            }
            catch(Throwable t) {
                kotlin.ResultKt.createFailure(t);
            }
        }

        // Every failure is caught inside the loop, so once the loop starts clear() is always
        // reached and the list ends empty.
        sockets.clear();
    }

    public MultiHolder(int type) {
        super();
        this.kind = type;
        // kind takes type before value is chosen; kinds 7, 8, 10, 14, 16, 23, 25 and 27 build
        // their own object, and every holder gets a new one.
        switch(type) {
            case 7: {
                // Messages on an async handler are not held back by synchronous barriers on the
                // main looper.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if(Build.VERSION.SDK_INT >= 28) {
                    handler = Handlers.createAsync(mainLooper);
                }
                else {
                    // Async handler constructor is hidden before API 28, so reach it reflectively
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    }
                    catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous handler
                        // is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    }
                    catch(InvocationTargetException e) {
                        // Exceptions thrown by the constructor itself are unwrapped and rethrown
                        // rather than falling back.
                        Throwable cause = e.getCause();
                        if(cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if(cause instanceof Error) {
                            throw (Error) cause;
                        }
                        // A checked cause is wrapped in RuntimeException because this constructor
                        // declares no checked exceptions.
                        throw new RuntimeException(cause);
                    }
                }
                this.value = handler;
                break;
            }

            case 8: {
                // The nested holder has kind 5, which has no case of its own, so it holds a
                // Throttle of 500.
                this.value = new MultiHolder(5);
                break;
            }

            case 10: {
                this.value = new AtomicLong();
                break;
            }

            case 14: {
                // A ConcurrentHashMap, so threads may read and write it without an outer lock.
                this.value = new ConcurrentHashMap(16);
                break;
            }

            case 16: {
                // Exactly one int wide, as updateKey needs.
                this.value = ByteBuffer.allocate(4);
                break;
            }

            case 23: {
                this.value = new AtomicInteger(0);
                break;
            }

            case 25: {
                this.value = new CopyOnWriteArrayList();
                break;
            }

            case 27: {
                char[] chars = Symbols.chars;
                // Initial capacity 0 only sizes the start; the deque grows as release adds
                // objects.
                this.value = new ArrayDeque(0);
                break;
            }

            default: {
                // Every kind without its own case gets a Throttle of 500.
                this.value = new Throttle(500);
                break;
            }
        }
    }

    /**
     * value must be an app.encoding.Options; a ClassCastException from that cast is not caught,
     * only IOException is.
     */
    public String serialize(Object obj) {
        StringWriter writer = new StringWriter();

        try {
            // The writer is in memory; after an IOException the text written so far is returned.
            app.encoding.Options options = (app.encoding.Options) this.value;
            // The options object hands its style, prefix, suffix and limit unchanged to a new
            // Encoder on each call.
            app.encoding.Encoder encoder = new app.encoding.Encoder(writer, options.style, options.prefix, options.suffix, options.limit);
            encoder.write(obj);
            encoder.finish();
            // The flush moves buffered output into the writer before it is read.
            encoder.out.flush();
        }
        catch(IOException e) {
        }

        return writer.toString();
    }
}
