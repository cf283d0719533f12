package app.config

/** Patterns of the format-specifier replacer (MatchReplacer kind 0). */
object Patterns {
    /** An explicit 1-based argument index such as "%2$s"; group 1 is the index. */
    val explicitIndex = Regex("^%(\\d+)\\$")
}
