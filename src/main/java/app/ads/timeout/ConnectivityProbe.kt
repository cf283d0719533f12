/*
 * Measures how quickly a URL answers by sending up to three HEAD requests on an IO thread and
 * timing the first one that returns a 2xx code. The result, or -1 when no attempt succeeds, is
 * passed to a ProbeResultTask posted to the main thread with the controller and callback.
 */
package app.ads.timeout

import app.thread.AppExecutors
import app.threading.MainThreads
import java.net.HttpURLConnection
import java.net.URL

public class ConnectivityProbe(
    private val controller: PingController,
    private val onResult: ProbeCallback
) {

    public fun execute() {
        AppExecutors.runIo({
            var finalLatency = -1L

            for (attempt in 0 until 3) {
                var connection: HttpURLConnection? = null
                try {
                    val startTime = System.currentTimeMillis()
                    val rawUrl = controller.urlSource()
                    val urlToTest = rawUrl.trim()
                    // The URL is trimmed before the emptiness check, so a blank value from the
                    // controller also falls back to the fixed endpoint.
                    val safeUrl = urlToTest.ifEmpty { "http://clients3.google.com/generate_204" }
                    connection = URL(safeUrl).openConnection() as HttpURLConnection

                    connection.apply {
                        readTimeout = 1500
                        connectTimeout = 1500
                        requestMethod = "HEAD"
                        setRequestProperty("User-Agent", "ProbeClient v4.6.1")
                        setRequestProperty("Connection", "close")
                    }

                    connection.connect()
                    val responseCode = connection.responseCode

                    // A non-2xx code leaves finalLatency at -1, so that attempt counts as a
                    // failure.
                    if (responseCode in 200..299) {
                        finalLatency = System.currentTimeMillis() - startTime
                    }
                } catch (_: Exception) {
                    finalLatency = -1L
                } finally {
                    // Released also when connect or responseCode throws.
                    connection?.disconnect()
                }

                // A measured latency of exactly 0 ms also fails this test and leads to another
                // attempt.
                if (finalLatency > 0) break
                // The pause comes only between attempts, so at most 400 ms of sleep is added.
                if (attempt != 2) Thread.sleep(200)
            }

            MainThreads.runOnMainThread(ProbeResultTask(controller, onResult, finalLatency))
            Unit
        })
    }
}
