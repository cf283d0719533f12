/*
 * Routes textual sync commands to ActionTask instances and provides the two operations those tasks
 * call back into: token upload and tunnel start. A command string is normalized, resolved to a
 * SyncAction and handed to the IO executor. The prebuilt actions table pairs each SyncAction with
 * the ActionTask kind it runs. syncToken falls back to a unique WorkManager job when the direct
 * upload fails, and startVpn logs a connect failure and posts a follow-up task to the main thread.
 */
package app.dispatch3

import android.content.Context
import app.log.AppLogger
import app.log.Logger
import app.config.AppResources
import app.config.AppTextKeys
import app.config2.RpcClient
import app.device.DeviceIdentity
import app.repository.AppConfigRepository
import app.repository.CategoryRepository
import app.repository.CdnRepository
import app.repository.ConfigRepository
import app.repository.TextRepository
import app.keystore.ConnectionStarter
import app.task2.TaskRunnable
import app.thread.AppExecutors
import app.threading.MainThreads
import com.quatanix.framework.sync.FcmTokenSyncWorker
import app.work2.WorkRequestBuilder
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

class SyncController(
    val context: Context,
    val deviceRepository: RpcClient,
    val cdnRepository: CdnRepository,
    val categoryRepository: CategoryRepository,
    val configRepository: ConfigRepository,
    val appConfigRepository: AppConfigRepository,
    val textRepository: TextRepository,
    val vpnTunnelController: ConnectionStarter,
    val logger: Logger
) {

    /**
     * Built during construction by passing this; ActionTask only stores its owner, so none of its
     * code runs before the constructor finishes. RestartVpn maps to kind 11, which ActionTask
     * handles in its fallback branch.
     */
    val actions: Map<SyncAction, ActionTask> = mapOf(
        SyncAction.CdnUpdate to ActionTask(this, 4),
        SyncAction.ConfigUpdate to ActionTask(this, 5),
        SyncAction.CategoryUpdate to ActionTask(this, 6),
        SyncAction.AppConfigUpdate to ActionTask(this, 7),
        SyncAction.AppTextUpdate to ActionTask(this, 8),
        SyncAction.StartVpn to ActionTask(this, 9),
        SyncAction.ReconnectVpn to ActionTask(this, 10),
        SyncAction.RestartVpn to ActionTask(this, 11),
        SyncAction.StopVpn to ActionTask(this, 0),
        SyncAction.SyncFcmToken to ActionTask(this, 1),
    )

    fun handleAction(action: String) {
        // Locale.ROOT keeps uppercasing independent of the device language, so the input "
        // startVpn " becomes "STARTVPN" before the lookup.
        val normalized = action.trim().uppercase(Locale.ROOT)

        val syncAction = SyncAction.byName[normalized]

        if (syncAction == null) {
            // Unknown commands are logged with the raw, unnormalized string and dropped without
            // scheduling anything.
            val templateValue = AppResources.format(
                AppTextKeys.unknownAction,
                action
            ).value
            (logger as AppLogger).error(templateValue)
            return
        }

        // The lookup and logging stay on the calling thread; only a matched action is handed to
        // the IO executor, wrapped in a TaskRunnable.
        AppExecutors.runIo(
            TaskRunnable(this, 3, syncAction)
        )
    }

    fun syncToken(token: String) {
        runCatching {
            // runCatching catches every Throwable from the upload, runtime errors included, and
            // any of them triggers the background retry.
            deviceRepository.updateToken(DeviceIdentity.deviceId, token)
        }.onFailure {
            // Direct upload failed: queue a unique worker that retries with the token
            val inputData = Data(
                LinkedHashMap<String, String>().apply {
                    put("token", token)
                }
            )
            Data.toByteArrayInternal(inputData)

            val builder = WorkRequestBuilder(FcmTokenSyncWorker::class.java)
            @Suppress("UNCHECKED_CAST")
            (builder.tags as LinkedHashSet<String>).add("FcmTokenSyncWorker")
            (builder.spec as WorkSpec).input = inputData
            builder.setExponentialBackoff()

            // REPLACE cancels any still-pending retry when a later upload also fails, so only the
            // most recent token is retried; the worker receives it under the "token" input key.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "FcmTokenSyncWorker",
                ExistingWorkPolicy.REPLACE,
                builder.build()
            )
        }
    }

    fun startVpn() {
        try {
            vpnTunnelController.connect(context)
        } catch (ex: Exception) {

            // An exception without a message is logged with the localized unknownError text
            // instead.
            val reason = ex.message
                ?: AppResources.get(AppTextKeys.unknownError).render()

            val templateValue = AppResources.format(
                AppTextKeys.startVpnFailed,
                reason
            ).value

            (logger as AppLogger).error(templateValue)

            // Runs after the error is logged, passing the exception along to a TaskRunnable on the
            // main thread.
            MainThreads.runOnMainThread(
                TaskRunnable(this, 2, ex)
            )
        }
    }

}
