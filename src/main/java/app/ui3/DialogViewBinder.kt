/*
 * Drives a DialogHost according to kind. Kinds 0 and 1 show or dismiss its dialog for a null or
 * unconsumed event, and kinds 2 and 3 both call refresh. Kind 4 fills the title and body text, and
 * every other kind colors the card, text and icon from a ConfigMap.
 */
package app.ui3


class DialogViewBinder(val owner: DialogHost, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val event = p1 as app.ui4.ConsumableEvent?
            if (event?.consumed != true) {
                owner.dialog?.let {
                    event?.consumed = true
                    it.show()
                }
            }
            Unit
        }
        1 -> {
            val event = p1 as app.ui4.ConsumableEvent?
            if (event?.consumed != true) {
                owner.dialog?.let {
                    event?.consumed = true
                    it.dismiss()
                }
            }
            Unit
        }
        2 -> {
            owner.refresh()
            Unit
        }
        3 -> {
            owner.refresh()
            Unit
        }
        4 -> {
            // Kind 4 and the color branch do nothing while binding is null.
            owner.binding?.let {
                it.title.text = app.config.AppResources.get(app.config.AppTextKeys.DIALOG_TITLE).render<CharSequence>()
                it.body.text = app.config.AppResources.get(app.config.AppTextKeys.DIALOG_MESSAGE).render<CharSequence>()
            }
            Unit
        }
        else -> {
            // Each color entry is cast to String, so a missing or non-String value throws here.
            val appConfig = p1 as app.config.ConfigMap
            owner.binding?.let {
                // Apply colors dynamically
                it.card.setCardBackgroundColor(app.util.ColorParser.parse(appConfig.get(app.config.AppConfigKeys.cardConfigColor) as String))
                // The title and body share the same textColor entry.
                it.title.setTextColor(app.util.ColorParser.parse(appConfig.get(app.config.AppConfigKeys.textColor) as String))
                it.body.setTextColor(app.util.ColorParser.parse(appConfig.get(app.config.AppConfigKeys.textColor) as String))
                val color = app.util.ColorParser.parse(appConfig.get(app.config.AppConfigKeys.iconColor) as String)
                app.tint.ImageTint.apply(it.icon, color)
            }
            Unit
        }
    }
}
