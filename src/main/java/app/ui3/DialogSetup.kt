/*
 * Kind 0 fills the owner's settings dialog with texts from AppResources and attaches
 * ClickListener(3, owner) to its button. Every other kind shows that dialog once per
 * ConsumableEvent.
 */
package app.ui3


class DialogSetup(val owner: SettingsDialogFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val permissionDialog = (owner.dialog)
            permissionDialog.setTitle(app.config.AppResources.get(app.config.AppTextKeys.VPN_SETTINGS_DIALOG_TITLE).render<CharSequence>())
            permissionDialog.setMessage(app.config.AppResources.get(app.config.AppTextKeys.VPN_SETTINGS_DIALOG_MESSAGE).render<CharSequence>())
            permissionDialog.setButtonText(app.config.AppResources.get(app.config.AppTextKeys.VPN_SETTINGS_DIALOG_BUTTON).render<CharSequence>())
            permissionDialog.setButtonClickListener(app.ui2.ClickListener(3, owner))
            Unit
        }
        else -> {
            val event = p1 as app.ui4.ConsumableEvent
            if (!event.consumed) {
                // The event is marked consumed before show, so a second delivery of the same event
                // does not show the dialog again.
                event.consumed = true
                owner.dialog.show()
            }
            Unit
        }
    }
}
