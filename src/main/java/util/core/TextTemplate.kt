/*
 * Wraps a template with an optional splitting pattern. parts splits it into alternatives, and
 * toString returns the raw template unchanged.
 */
package util.core

/**
 * A text template of the pipeline. Kind 2 is a payload whose alternatives are split by
 * [delimiter]; kind 6 is a single value (host or server name).
 */
class TextTemplate(@JvmField val template: String, @JvmField val delimiter: Regex?, @JvmField val kind: Int) {
    /** The template's alternatives, blank ones dropped. */
    fun parts(): List<String> {
        val pattern = delimiter ?: return listOf(template)
        // With "a||b " split on "\|", the pieces "a", "" and "b " reduce to "a" and "b ". The
        // remaining pieces are not trimmed.
        return pattern.split(template).filter { it.isNotBlank() }
    }

    override fun toString(): String = template
}
