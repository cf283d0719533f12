/*
 * Binds a LoggerFragment's log dialog to four streams, with caseIndex choosing which value this
 * instance handles. Case 0 opens the dialog for an unconsumed ShowLogger event. Case 1 sets the
 * title text. Case 2 applies colors from a ConfigMap. Any other index replaces the adapter's
 * messages with a new list and scrolls to the newest entry.
 */
package app.ui3

import app.util.ColorParser
import app.config.AppConfigKeys
import app.config.AppResources
import app.config.AppTextKeys
import app.config.TextCatalog
import app.config.ConfigMap
import app.config.LocalizedText
import app.dashboard.ScreenCommand
import app.ui4.ConsumableEvent
import app.view.setTintColor

class RecordsBinder(
    private val owner: LoggerFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Unit {
        when (caseIndex) {
        0 -> {
            val event = input as ConsumableEvent
            // Events holding other content are left unconsumed.
            if (event.content == ScreenCommand.ShowLogger && !event.consumed) {
                event.consumed = true
                event.content as ScreenCommand
                owner.dialog?.show()
            }
            return
        }
        1 -> {
            input as TextCatalog
            owner.binding.loggerTitleText.text = AppResources.get(AppTextKeys.LOGGER_TITLE).render<CharSequence>()
            return
        }
        2 -> {
            val configMap = input as ConfigMap
            val binding = owner.binding
            // Each color string goes through ColorParser.parse; a missing key throws on the String
            // cast.
            binding.loggerCard.setCardBackgroundColor(ColorParser.parse(configMap[AppConfigKeys.dialogLoggerColor] as String))
            binding.loggerTitleText.setTextColor(ColorParser.parse(configMap[AppConfigKeys.textColor] as String))
            binding.clearLogButton.setTintColor(ColorParser.parse(configMap[AppConfigKeys.iconColor] as String))
            binding.closeLogButton.setTintColor(ColorParser.parse(configMap[AppConfigKeys.iconColor] as String))
            // The copy and export buttons are nullable, so they are tinted only when present.
            binding.copyLogButton?.setTintColor(ColorParser.parse(configMap[AppConfigKeys.iconColor] as String))
            binding.exportLogButton?.setTintColor(ColorParser.parse(configMap[AppConfigKeys.iconColor] as String))
            return
        }
        else -> {
            // A null list is treated as empty, which clears the adapter.
            val events = input as List<*>? ?: emptyList<Any?>()
            owner.logAdapter.value.messages.clear()
            owner.logAdapter.value.messages.addAll(events)
            owner.logAdapter.value.notifyDataSetChanged()
            val itemCount = owner.logAdapter.value.messages.size
            if (itemCount > 0) {
                // Example: 5 messages scroll to position 4, the last item; with none, scrolling is
                // skipped because position -1 does not exist.
                owner.binding.logRecyclerView.scrollToPosition(itemCount - 1)
            }
            return
        }
        }
    }
}
