/*
 * Keeps the current text catalogue in an observable cache and resolves AppTextKey lookups through
 * it. setTexts and update replace the whole catalogue and never merge. Every get, format, lookup
 * and resolve call reads snapshot anew, so a replacement takes effect on the next lookup.
 */
package app.config

import app.profile.ObservableValue

/**
 * The text catalogue store: [cache] holds the current [TextCatalog] (empty until the text
 * repository fills it through [update]), and every lookup reads through it, falling back to the
 * key's own text.
 */
object AppResources {
    @JvmField
    val resources: AppResources = this

    @JvmField
    val cache: ObservableValue = ObservableValue(TextCatalog(emptyList()))

    /** The catalogue in force now. */
    @JvmStatic
    fun snapshot(): TextCatalog = cache.get() as TextCatalog

    /** Replaces the catalogue with the given texts. */
    @JvmStatic
    fun update(texts: List<AppText>) {
        cache.setValue(TextCatalog(texts))
    }

    /** Replaces the catalogue with the backend's texts (label to plain value). */
    @JvmStatic
    fun setTexts(texts: Map<String, String>) {
        // Each map entry becomes an AppText with a null formatter. For example, menu_title to Menu
        // gives AppText("menu_title", "Menu", null).
        update(texts.map { (label, value) -> AppText(label, value, null) })
    }

    @JvmStatic
    fun get(key: AppTextKey): AppText = snapshot().get(key)

    /** The text with each placeholder of [replacements] ("{app_name}" ...) replaced by its value. */
    @JvmStatic
    fun get(key: AppTextKey, replacements: Map<String, Any?>): AppText {
        val text = get(key)
        var value = text.value
        // Each replacement is a plain substring swap applied in map order, and a null replacement
        // inserts the text null. For example, {app_name} to X turns "Defina {app_name} como" into
        // "Defina X como".
        for ((placeholder, replacement) in replacements) {
            value = value.replace(placeholder, replacement.toString())
        }
        // The result keeps the original label and formatter, and only the value changes.
        return AppText(text.label, value, text.formatter)
    }

    @JvmStatic
    fun format(key: AppTextKey, vararg args: Any?): AppText = get(key).format(*args)

    @JvmStatic
    fun formatText(key: AppTextKey, vararg args: Any?): AppText = format(key, *args)

    @JvmStatic
    fun lookup(key: AppTextKey): AppText = get(key)

    @JvmStatic
    fun resolve(key: AppTextKey): AppText = get(key)

    /** The text as String (plain value), CharSequence (rendered) or the AppText itself. */
    inline fun <reified T> text(key: AppTextKey): T = get(key).renderAs<T>()
}

/** `AppResources[key]`: the plain value of the key's text. */
operator fun AppResources.get(key: AppTextKey): String = AppResources.get(key).value

/** The text as String (plain value), CharSequence (rendered) or the AppText itself. */
inline fun <reified T> AppText.renderAs(): T = when (T::class) {
    // Matching is on the exact class, so asking for Any or another type throws
    // IllegalStateException.
    String::class -> value as T
    CharSequence::class -> render<CharSequence>() as T
    AppText::class -> this as T
    else -> throw IllegalStateException("Type ${T::class} not supported")
}

/** Same as [render]. */
inline fun <reified T> AppText.resolve(): T = renderAs<T>()
