/*
 * Long-pressing a log row copies its shown message text to the system clipboard as plain text
 * labelled "logger message".
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

class LogCopyListener(val holder: LogViewHolder, val logSource: LogAdapter) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val message = holder.binding.message.text.toString()
        // Copy to clipboard
        val clipboard = holder.binding.message.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("logger message", message)
        clipboard.setPrimaryClip(clip)
        // Returning true reports the long click as handled.
        return true
    }
}
