/*
 * Routes dynamic-proxy calls by method name: "onSuccess" runs the success listener, "onError"
 * hands a message to the error listener, and any other method does nothing and returns null.
 */
package app.callback

import app.config.AppResources
import app.config.AppTextKeys
import app.dispatch.DispatchFunction
import app.keystore.ModuleDeclarations
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class CallbackHandler(
    private val successListener: DispatchFunction,
    private val errorListener: ModuleDeclarations
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "onSuccess" -> successListener()
            "onError" -> {
                // If the first argument is missing or not a String, the configured callback-error
                // text is used.
                val message: String = args?.getOrNull(0) as? String
                    ?: AppResources.get(AppTextKeys.CALLBACK_ERROR).value
                errorListener(message)
            }
        }
        return null
    }
}
