/*
 * Single-method interface, so a lambda that takes the text can serve as a reporter.
 */
package errors

/**
 * Shows or records an error text. DispatchLambda kind 10 adapts a reporter to a
 * `(Throwable) -> Unit` callback, falling back to a catalogue text when the throwable has no message.
 */
fun interface ErrorReporter {
    fun report(message: String)
}
