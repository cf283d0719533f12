/*
 * Runs a dialog callback chosen by kind. Kind 0 shows the owner's dialog once per ConsumableEvent,
 * marking the event consumed so that a repeated delivery does nothing. Every other kind fills the
 * dialog's title, message and button texts from AppResources.
 */
package app.ui3


class DialogButtons(val owner: ActionSheetFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val event = p1 as app.ui4.ConsumableEvent
            if (!event.consumed) {
                // The event is marked consumed even when owner.dialog is null.
                event.consumed = true
                owner.dialog?.showContent()
                owner.dialog?.show()
            }
            Unit
        }
        else -> {
            (owner.dialog)?.let {
                // Nothing is set when the dialog is null.
                it.setTitle(app.config.AppResources.get(app.config.AppTextKeys.CLEAN_APP_DIALOG_TITLE).render<CharSequence>())
                it.setMessage(app.config.AppResources.get(app.config.AppTextKeys.CLEAN_APP_DIALOG_MESSAGE).render<CharSequence>())
                it.setButtonText(app.config.AppResources.get(app.config.AppTextKeys.CLEAN_APP_DIALOG_CONFIRM).render<CharSequence>())
                val configData = app.config.AppTextKeys.CLEAN_APP_DIALOG_CONFIRM_BUTTON
                val buttonText = app.config.AppResources.get(configData).render<CharSequence>()
                // This is set after setButtonText, so this prepared text is the last one
                // applied to the button.
                val btn = it.binding.positiveButton
                // The button text goes through formatText before it is set.
                btn.setText(
                    app.work2.ConfigKeyFactory.formatText(buttonText)
                )
            }
            Unit
        }
    }
}
