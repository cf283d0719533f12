package app.work2

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builder of a one-time WorkManager request: the tags, the settings (spec) and whether a backoff
 * was set (backoffCriteriaSet) are collected here, and build hands them to WorkManager's own builder.
 */
class WorkRequestBuilder {

    val type: Int

    val workerClass: Class<out ListenableWorker>

    @Suppress("UNCHECKED_CAST")
    constructor(workerClass: Class<*>) {
        type = 4
        this.workerClass = workerClass as Class<out ListenableWorker>
        id = UUID.randomUUID()
        spec = WorkSpec(
            (id as UUID).toString(),
            workerClass.name
        )
        tags = linkedSetOf(workerClass.name)
    }

    var spec: Any? = null

    var tags: Any? = null

    var id: Any? = null

    var backoffCriteriaSet = false

    fun build(): OneTimeWorkRequest {
        // backoffCriteriaSet is set by setExponentialBackoff, so backoff together with device idle is
        // rejected.
        if (backoffCriteriaSet && (spec as WorkSpec).constraints.requiresDeviceIdle()) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val workSpec = spec as WorkSpec
        val builder = OneTimeWorkRequest.Builder(workerClass)
        @Suppress("UNCHECKED_CAST")
        for (tag in tags as Set<String>) {
            builder.addTag(tag)
        }
        builder.setInputData(workSpec.input)
        builder.setConstraints(workSpec.constraints)
        if (workSpec.initialDelay > 0) {
            builder.setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
        }
        if (backoffCriteriaSet) {
            builder.setBackoffCriteria(workSpec.backoffPolicy, workSpec.backoffDelayDuration, TimeUnit.MILLISECONDS)
        }
        val workRequest = builder.build()

        // Create a new id and a copy now that the request has been created. This is to force
        // an immutable data structure once the builder methods complete.
        id = UUID.randomUUID()
        spec = WorkSpec(workSpec).also {
            it.id = (id as UUID).toString()
            it.input = Data(workSpec.input)
            it.constraints = Constraints(workSpec.constraints)
        }

        return workRequest
    }

    /**
     * The delay is fixed at 1 minute (60000 ms), inside the 10 s to 5 h (18000000 ms) range, so
     * neither warning fires.
     */
    fun setExponentialBackoff() {
        val timeUnit = TimeUnit.MINUTES
        // Marks backoff as set, which build checks against idle-mode jobs.
        backoffCriteriaSet = true
        val workSpec = spec as WorkSpec
        workSpec.backoffPolicy = BackoffPolicy.EXPONENTIAL
        val millis = timeUnit.toMillis(1L)
        if (millis > 18000000L) {
            Logger.get().warning(
                TAG,
                "Backoff delay duration exceeds maximum value"
            )
        }
        if (millis < 10000L) {
            Logger.get().warning(
                TAG,
                "Backoff delay duration less than minimum value"
            )
        }
        workSpec.backoffDelayDuration =
            millis.coerceIn(
                10000L,
                18000000L
            )
    }

    companion object {
        const val TAG = "WorkSpec"
    }
}
