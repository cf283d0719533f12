package app.config

/** The same type as AppText, under the name some callers use. */
typealias LocalizedText = AppText
