/*
 * Backs several unrelated helpers with four untyped fields whose meaning the constructor sets. As
 * a work request builder, setExponentialBackoff and other spec edits come before build, which
 * validates the spec, fills its trace tag and then swaps in a fresh id and spec copy. As a disk
 * cache editor, getFile hands out the first dirty file under the cache lock, and complete returns
 * the editor to the cache. As an exchange tracker, newStream may run once per exchange, and
 * finishExchange reports any failure through noteFailure before finishing. Preference access, and
 * the key/value list that toString prints, make up the rest.
 */
package app.work2

import app.main.Callback
import buffers.Buffer
import checks.Preconditions
import codec.ConnectionHolder
import connection.Exchange
import connection.ExchangeFinder
import connection.RealConnection
import diskcache.DiskCache
import diskcache.DiskEntry
import nodes.PairNode
import pipe.Pipe
import sink.Sink
import source.Source
import stream.ExchangeStream
import stringnodes.StringPairNode
import work.BackoffPolicy
import work.Constraints
import work.Data
import work.Logger
import work.WorkRequest
import workspec.WorkSpec
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * One class serves several roles, picked by constructor and recorded in type. The meaning of spec,
 * owner, id and cached depends on that role, so a method from another role fails on its cast.
 */
class WorkRequestBuilder {

    /**
     * Role code set by each constructor; only toString reads it, and other methods rely on their
     * casts instead.
     */
    val type: Int

    /**
     * Preference role: id is the key, passed through Preconditions.checkKey before it is stored,
     * and spec stays null with cached false until the first readString.
     */
    constructor(
        owner: PrefsHost,
        id: String
    ) {
        type = 0
        this.owner = owner
        Preconditions.checkKey(id)
        this.id = id
    }

    /**
     * Exchange role: id holds the exchange, spec its finder, and owner the holder whose current()
     * supplies the connection.
     */
    constructor(
        connection: Exchange,
        finder: ExchangeFinder,
        connectionHolder: ConnectionHolder
    ) {
        type = 7
        this.id = connection
        this.spec = finder
        this.owner = connectionHolder
    }

    /**
     * The same random UUID serves as the request id and, as text, as the WorkSpec id. The tag set
     * starts with the worker class name; mutableSetOf yields a LinkedHashSet, which the cast in
     * build relies on.
     */
    constructor(workerClass: Class<*>) {
        type = 4
        id = UUID.randomUUID()
        spec = WorkSpec(
            id = (id as UUID).toString(),
            workerClassName = workerClass.name
        )
        owner = mutableSetOf(workerClass.name)
    }

    /**
     * The url is only a label printed before the braces in toString.
     */
    constructor(url: String) {
        type = 3
        // The head node stays in spec as a sentinel while owner tracks the tail, so each append is
        // constant time.
        spec = PairNode(17, false).also {
            owner = it
        }
        // False here means entries with null values are still printed.
        cached = false
        id = url
    }

    constructor(source: Source, sink: Sink) {
        type = 6
        owner = Callback(3, this)
        spec = source
        id = sink
    }

    constructor(callback: Pipe, gzip: Boolean) {
        type = 1
        owner = callback
        spec = AtomicReference<Any?>(null)
        cached = gzip


        // Starts at 8 KiB with gzip and 1 KiB without; the mark starts cleared.
        val assembled =
            Buffer(if (gzip) 8 * 1024 else 1024)

        id =
            AtomicMarkableReference(assembled, false)
    }

    /**
     * One long and one flag per slot, so a size of 4 gives four of each, with the lock kept in id.
     */
    constructor(size: Int) {
        type = 5
        id = ReentrantLock()
        spec = LongArray(size)
        owner = BooleanArray(size)
    }

    /**
     * Disk role: owner is the cache, and id is the entry this editor works on.
     */
    constructor(cache: DiskCache, entry: DiskEntry) {
        type = 2
        owner = cache
        id = entry

        // Write flags, one per value, exist only for an entry that is not readable yet; getFile
        // touches them only in that case.
        spec = if (!entry.readable) {
            BooleanArray(
                cache.valueCount
            )
        } else null
    }

    /**
     * Role payload: the WorkSpec, list head, finder, write flags, source, AtomicReference or
     * LongArray, depending on the constructor.
     */
    var spec: Any? = null

    /**
     * Role partner: tag set, list tail, disk cache, connection holder, preference host, pipe,
     * Callback or flag array.
     */
    var owner: Any? = null

    /**
     * Role key: request UUID, preference key, url label, disk entry, exchange, sink, buffer
     * reference or lock.
     */
    var id: Any? = null

    /**
     * Role flag: backoff set, exchange failed, preference loaded, gzip chosen, or null values
     * omitted when printing.
     */
    var cached = false

    /**
     * Hands this editor to DiskCache.complete with false as the last argument; an IOException from
     * that call propagates to the caller.
     */
    @Throws(IOException::class)
    fun complete() {
        DiskCache.complete(
            owner as DiskCache,
            this,
            false
        )
    }

    /**
     * Stored as its decimal text in a string node, so 42 under key n prints as n=42.
     */
    fun putLong(value: Long, key: String) {
        addPair(key, "$value")
    }

    /**
     * The old tail's next is linked before owner moves, which keeps the chain unbroken. A plain
     * node is used, so toString can skip a null value when cached is true.
     */
    fun addObject(key: String, value: Any?) {
        val c = PairNode(17, false)
        (owner as PairNode).next = c
        owner = c
        c.value = value
        c.key = key

    }

    /**
     * Stored as the text true or false in a string node.
     */
    fun putBoolean(key: String, value: Boolean) {
        addPair(key, "$value")
    }

    /**
     * String nodes always print in toString, whatever cached says.
     */
    fun addPair(key: String, value: String) {
        val c: PairNode = StringPairNode(17, false)
        (owner as PairNode).next = c
        owner = c
        c.value = value
        c.key = key

    }

    /**
     * The checks run against the current spec before anything changes, so a thrown
     * IllegalArgumentException leaves the builder as it was.
     */
    fun build(): WorkRequest {
        // Cached is set by setExponentialBackoff, so backoff together with device idle is
        // rejected.
        if (cached && (spec as WorkSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        // Built from the current id, spec and tags; both are replaced below, so later builder
        // calls do not reach this request.
        val workRequest = WorkRequest(
            id as UUID, spec as WorkSpec, owner as LinkedHashSet<String>
        )
        val constraints: Constraints = (spec as WorkSpec).constraints
        // Despite the name, this is true when any constraint besides network or storage is set.
        val hasContentUriTriggers: Boolean = (
            if (constraints.contentUriTriggers.isEmpty() && !constraints
                    .requiresCharging && !constraints.requiresBatteryNotLow && !constraints
                    .requiresDeviceIdle
            ) false
            else true
            )
        // Expedited requests allow only network and storage constraints and no positive delay: an
        // initialDelay of 0 passes, and 1 fails.
        if ((spec as WorkSpec).expedited) {
            require(!hasContentUriTriggers) { "Expedited jobs only support network and storage constraints" }
            require((spec as WorkSpec).initialDelay <= 0) { "Expedited jobs cannot be delayed" }
        }

        // A null tag is derived from the worker class name; a tag that is already set is only
        // trimmed.
        val tag = (spec as WorkSpec).traceTag

        if (tag == null) {
            val packages =
                ((spec as WorkSpec).workerClassName).split(".")
            // For example, "com.example.SyncWorker" gives "SyncWorker", and a name without dots is
            // used whole.
            val className: String = if (packages.size == 1) {
                packages[0]
            } else {
                packages.last()
            }
            // Maximum length for traceTags is 127 chars.
            (spec as WorkSpec).traceTag =
                if (className.length > 127) className.take(127) else className

        } else if (tag.length > 127) {
            // Maximum length for traceTags is 127 chars.
            (spec as WorkSpec).traceTag = tag.take(127)

        }

        // Create a new id and a copy now that the request has been created. This is to force
        // an immutable data structure once the builder methods complete.
        id = UUID.randomUUID()
        // The copy carries over the state, counters, schedule fields and trace tag, with fresh
        // Data and Constraints objects, so the next build gives an equal configuration under a new
        // id.
        spec = WorkSpec(
            id = (id as UUID).toString(),
            state = (spec as WorkSpec).state,
            workerClassName = (spec as WorkSpec).workerClassName,
            inputMergerClassName = ((spec as WorkSpec).inputMergerClassName),
            input = Data(((spec as WorkSpec).input)),
            output = Data(((spec as WorkSpec).output)),
            initialDelay = (spec as WorkSpec).initialDelay,
            intervalDuration = (spec as WorkSpec).intervalDuration,
            flexDuration = (spec as WorkSpec).flexDuration,
            constraints = Constraints(((spec as WorkSpec).constraints)),
            runAttemptCount = (spec as WorkSpec).runAttemptCount,
            backoffPolicy = (spec as WorkSpec).backoffPolicy,
            backoffDelayDuration = (spec as WorkSpec).backoffDelayDuration,
            lastEnqueueTime = (spec as WorkSpec).lastEnqueueTime,
            minimumRetentionDuration = (spec as WorkSpec).minimumRetentionDuration,
            scheduleRequestedAt = (spec as WorkSpec).scheduleRequestedAt,
            expedited = (spec as WorkSpec).expedited,
            outOfQuotaPolicy = (spec as WorkSpec).outOfQuotaPolicy,
            periodCount = (spec as WorkSpec).periodCount,
            nextScheduleTimeOverride = (spec as WorkSpec).nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = (spec as WorkSpec).nextScheduleTimeOverrideGeneration,
            stopReason = (spec as WorkSpec).stopReason,
            traceTag = (spec as WorkSpec).traceTag,
            backoffOnSystemInterruptions = (spec as WorkSpec).backoffOnSystemInterruptions,
        )

        return workRequest
    }


    /**
     * Reads the holder's current connection on each call and accepts only a RealConnection;
     * anything else throws IllegalStateException.
     */
    fun connection(): RealConnection {
        val current =
            (owner as ConnectionHolder).current()
        return current as? RealConnection
            ?: throw IllegalStateException(("no connection for CONNECT tunnels"))
    }

    /**
     * Holds the cache's monitor for the editor check, the flag write and mkdirs.
     */
    fun getFile(): File {
        // Only the entry's current editor may write. For an entry not yet readable, value 0 is
        // flagged as written before its file is handed out.
        return synchronized(owner as DiskCache) {
            val entry = id as DiskEntry
            // The check compares identity, so an editor that has been replaced on the entry gets
            // IllegalStateException.
            if (entry.editor !== this) throw IllegalStateException()
            if (!entry.readable) (spec as BooleanArray)[0] = true
            val dirtyFile: File = entry.files[0]
            (owner as DiskCache).directory.mkdirs()
            dirtyFile
        }
    }

    /**
     * The delay is fixed at 1 minute (60000 ms), inside the 10 s to 5 h (18000000 ms) range, so
     * neither warning fires.
     */
    fun setExponentialBackoff() {
        val timeUnit = TimeUnit.MINUTES
        // Marks backoff as set, which build checks against idle-mode jobs.
        cached = true
        val workSpec = spec as WorkSpec
        workSpec.backoffPolicy = BackoffPolicy.EXPONENTIAL
        val millis = timeUnit.toMillis(1L)
        if (millis > 18000000L) {
            Logger.get().warn(
                WorkSpec.TAG,
                "Backoff delay duration exceeds maximum value"
            )
        }
        if (millis < 10000L) {
            Logger.get().warn(
                WorkSpec.TAG,
                "Backoff delay duration less than minimum value"
            )
        }
        // Clamping happens after the warnings, so an out-of-range delay is both logged and stored
        // at the nearest bound; for example, 5000 ms would become 10000.
        workSpec.backoffDelayDuration =
            millis.coerceIn(
                10000L,
                18000000L
            )
    }

    /**
     * The failure goes to the holder's current connection along with this exchange; finishExchange
     * calls this before finish.
     */
    fun noteFailure(e: IOException) {
        // Cached records that this exchange failed.
        cached = true
        val current = (owner as ConnectionHolder).current()
        current.fail(id as Exchange, e)
    }


    @Throws(SocketException::class)
    fun newStream(): ExchangeStream {
        val call = id as Exchange
        // A stream can be started only once per exchange.
        check(!call.streamStarted)
        call.streamStarted = true
        // The finder is released after streamStarted is set and before the exchange lock is taken.
        call.finder.release()
        // Under the exchange lock, the exchange must have a connection, no stream or body yet, not
        // be canceled and still await its stream.
        synchronized(call) {
            check(call.connection != null)
            check(!(call.hasStream || call.hasBody))
            check(!call.canceled)
            check(call.awaitingStream)
            // The flags change in the same synchronized block as the checks, so two threads cannot
            // both pass them.
            call.awaitingStream = false
            call.hasStream = true
            call.hasBody = true
        }

        val current =
            (owner as ConnectionHolder).current()
        // This cast throws ClassCastException for another connection type, unlike connection(),
        // which throws IllegalStateException.
        val realConnection = current as RealConnection
        // A timeout of 0 lets reads on the tunnel block without limit.
        realConnection.socket.soTimeout = 0
        realConnection.markInUse()
        // The stream keeps this builder, so it reaches the same exchange and holder.
        return ExchangeStream(this)
    }

    fun readString(): String? {
        // Cached tells "not loaded yet" apart from a stored null, so a missing key is read only
        // once.
        if (!cached) {
            cached = true
            spec = (owner as PrefsHost).prefs().getString(id as String, null)
        }
        return spec as String?
    }

    /**
     * Cached is left as it is, so before any read the next readString still fetches from prefs
     * rather than returning spec.
     */
    fun writeString(value: String?) {
        val editor = (owner as PrefsHost).prefs().edit()
        editor.putString(id as String, value)
        editor.apply()
        // Updates the cached value at once, while apply writes to disk asynchronously.
        spec = value
    }

    /**
     * Only the list role (type 3) has a custom form. For the label Req, with a added as 1 by
     * addPair and b as null by addObject, cached false gives Req{a=1, b=null} and cached true
     * gives Req{a=1}.
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                val omitEmptyValues = cached
                val builder = StringBuilder(32)
                builder.append(id as String)
                builder.append('{')
                var separator = ""
                // Printing starts after the sentinel head, which holds no entry.
                var c = (spec as PairNode).next as PairNode?
                while (c != null) {
                    val value = c.value
                    // String entries always print. Others are skipped only when their value is
                    // null and empty values are omitted.
                    if (c is StringPairNode || value != null || !omitEmptyValues) {
                        builder.append(separator)
                        separator = ", "
                        // A null key prints the value alone, without an equals sign.
                        val key = c.key as String?
                        if (key != null) {
                            builder.append(key)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping lets deepToString handle primitive and nested arrays, and
                            // the outer brackets are then cut. An IntArray of 1 and 2 gives "[[1,
                            // 2]]", which is trimmed to "[1, 2]".
                            val text = Arrays.deepToString(arrayOf<Any>(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                    }
                    c = c.next as PairNode?
                }
                builder.append('}').toString()
            }

            else -> super.toString()
        }
    }

    companion object {

        // Bit 4 of flags clears the request side, bit 8 the response side.
        @JvmStatic
        fun finishExchange(
            builder: WorkRequestBuilder,
            requestBodyCompleted: Boolean,
            e: IOException?,
            completedRequest: Int
        ): IOException? {
            val exchange = builder.id as Exchange

            // A side counts as completed when its bit is clear: flags of 4 leave the request open
            // and the response completed.
            val requestCompleted =
                (completedRequest and 4) == 0
            // Flags of 0 mark both sides completed. With requestBodyCompleted true, finish gets
            // false, false, true, true; with it false, finish gets true, true, false, false.
            val responseCompleted =
                (completedRequest and 8) == 0

            // The failure is recorded and reported to the connection before the exchange finishes.
            if (e != null) {
                // noteFailure also sets cached, and the same exception goes to finish, whose
                // result is returned.
                builder.noteFailure(e)
            }

            // requestBodyCompleted picks which pair of arguments carries the two completion flags;
            // the other pair is always false.
            return exchange.finish(
                builder,
                responseCompleted && !requestBodyCompleted,
                requestCompleted && !requestBodyCompleted,
                requestCompleted && requestBodyCompleted,
                responseCompleted && requestBodyCompleted,
                e
            )


        }
    }
}
