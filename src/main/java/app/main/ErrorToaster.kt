package app.main

import android.content.Context
import app.config.AppResources
import app.config.AppTextKey
import app.util.AppUtils

class ErrorToaster(private val context: Context) {

    operator fun invoke(code: AppTextKey, block: () -> Unit) {
        // Failures never propagate; the exception's own message is shown, else the text for code.
        kotlin.runCatching { block() }.onFailure { error ->
            val message: CharSequence = error.message ?: AppResources.get<CharSequence>(code)
            AppUtils.showError(context, message)
        }
    }
}
