/*
 * Runs one round of a session's ping loop and schedules the next, stopping once the controller's
 * active job is replaced or cleared.
 */
package app.ads.timeout

import app.thread.AppExecutors
import messaging.ConnectionState

/**
 * One probe of a session's ping job: measures the latency, sends it as the PingResult signal and
 * schedules the next probe, as long as [job] is still the controller's active job.
 */
class PingTask(
    private val controller: PingController,
    private val job: PingJob,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Checked before probing, so a stopped session starts no new probe.
        if (controller.activeJob !== job) return Unit
        ConnectivityProbe(controller, ProbeCallback { latency ->
            // A result that arrives after the session stopped is dropped.
            if (controller.activeJob === job) {
                ConnectionState.PingResult.send(job.context, latency.toString())
                // Replaces the previous schedule handle, so the job holds the latest pending
                // probe; each new task carries the same controller, job and kind.
                job.scheduled = AppExecutors.runMainDelayed(
                    PingController.PING_INTERVAL_MS,
                    PingTask(controller, job, kind)
                )
            }
        }).execute()
        return Unit
    }
}
