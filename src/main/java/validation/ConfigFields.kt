/*
 * Checks profile fields and throws ConfigException, naming the field, when a required value is
 * absent.
 */
package validation

import errors.ConfigException

/** Field checks for server profiles; a missing value is a [ConfigException] "Missing <name>". */
object ConfigFields {
    @JvmStatic
    fun requireString(value: String?, name: String): String {
        // Null, empty and whitespace-only values all throw. Any other value is returned unchanged,
        // without trimming.
        if (value.isNullOrBlank()) throw ConfigException("Missing ".plus(name))
        return value
    }

    /**
     * Only null throws here, so 0 and negative numbers pass.
     */
    @JvmStatic
    fun requireInt(value: Int?, name: String): Int = value ?: throw ConfigException("Missing ".plus(name))

    /** A blank value counts as absent. */
    @JvmStatic
    fun optionalString(value: String?): String? = value?.takeIf { it.isNotBlank() }
}
