package app.ui3


class DialogButtons(val owner: ActionSheetFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val event = p1 as app.ui4.ConsumableEvent
            // The event is consumed even when no dialog exists, so it is not acted on later.
            if (!event.consumed) {
                event.consumed = true
                // Content is prepared before the dialog is shown.
                owner.dialog?.showContent()
                owner.dialog?.show()
            }
            Unit
        }
        else -> {
            (owner.dialog)?.let {
                it.setTitle(app.config.AppResources.get(app.config.ClipboardLabel.X).render<CharSequence>())
                it.setMessage(app.config.AppResources.get(app.config.ClipboardLabel.Y).render<CharSequence>())
                it.setButtonText(app.config.AppResources.get(app.config.ClipboardLabel.c0).render<CharSequence>())
                val configData = app.config.ClipboardLabel.d0
                val buttonText = app.config.AppResources.get(configData).render<CharSequence>()
                // This is set after setButtonText, so this prepared text is the last one
                // applied to the button.
                val btn = it.binding.positiveButton as androidx.appcompat.widget.AppCompatButton
                btn.setText(
                    app.work2.ActionEvent.formatText(buttonText)
                )
            }
            Unit
        }
    }
}
