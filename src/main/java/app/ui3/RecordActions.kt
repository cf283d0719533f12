/*
 * Performs one of four argument-less actions for a LoggerFragment, chosen by caseIndex: dismiss
 * the dialog, clear the log store, share the log text through a chooser, or copy the log text to
 * the clipboard. Share and copy both read getLogText from the view model and stop with an error
 * message when the text is blank.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.log.AppLogger
import app.util.AppUtils
import com.msconect2.lite.R

class RecordActions(
    private val owner: LoggerFragment,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Unit {
        when (caseIndex) {
        0 -> {
            owner.dialog?.dismiss()
            return
        }
        1 -> {
            // The cast throws unless the controller's logger is an AppLogger.
            val store = (owner.viewModel.value.logController.logger as AppLogger).logStore
            store.clear()
            return
        }
        2 -> {
            val text = owner.viewModel.value.getLogText()
            if (text.isBlank()) {
                AppUtils.showError(owner.requireContext(), "Nao ha registros para exportar")
                return
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, owner.requireContext().getString(R.string.app_name) + " Registro")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // Wrapping the intent in createChooser makes the system show an app picker rather than
            // going straight to a default handler.
            owner.startActivity(Intent.createChooser(intent, "Exportar registro"))
            return
        }
        else -> {
            val text = owner.viewModel.value.getLogText()
            if (text.isBlank()) {
                AppUtils.showError(owner.requireContext(), "Nao ha registros para copiar")
                return
            }
            val clipboard = owner.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is only a description; the copied content is the full log text.
            val clip = ClipData.newPlainText("registro", text)
            clipboard.setPrimaryClip(clip)
            AppUtils.showSuccess(owner.requireContext(), "Registro copiado")
            return
        }
        }
    }
}
