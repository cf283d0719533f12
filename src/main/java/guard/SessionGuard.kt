/*
 * Both suppliers are evaluated on each call, except that isCurrent is not called while clean-up
 * runs.
 */
package guard

/** Lets callbacks of a session through only while it is current and no clean-up runs. */
class SessionGuard(val isCleaningUp: () -> Boolean, val kind: Int, val isCurrent: () -> Boolean) {
    fun allows(): Boolean = !isCleaningUp() && isCurrent()
}
