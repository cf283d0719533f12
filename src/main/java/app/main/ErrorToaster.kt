package app.main

import android.content.Context
import app.config.AppResources
import app.config.AppTextKey
import app.util.AppUtils

class ErrorToaster(@JvmField val context: Context) {

    operator fun invoke(code: AppTextKey, block: () -> Unit) {
        // Failures never propagate; the exception's own message is shown, else the text for code.
        kotlin.runCatching { block() }.onFailure { error ->
            val message: CharSequence = error.message ?: AppResources.get(code).render()
            AppUtils.showError(context, message)
        }
    }

    /** Runs [block], showing the error (or the text for [code]) when it fails. */
    fun runOrShowError(code: AppTextKey, block: Function0<*>) {
        invoke(code) { block.invoke() }
    }
}
