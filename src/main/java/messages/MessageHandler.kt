package messages

/** Receives one text message; DispatchLambda kind 2 adapts a handler to a `(String) -> Unit` callback. */
fun interface MessageHandler {
    fun handle(message: String)
}
