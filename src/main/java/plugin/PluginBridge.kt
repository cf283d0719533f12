/*
 * Locates an optional plugin by class name and picks its start and stop methods by name and
 * argument count. PluginCallbackHandler is an InvocationHandler that answers calls made on a proxy
 * of the callback interface.
 */
package plugin

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Entry points of the separately shipped DNSTT plugin, found by reflection; all null when the
 * plugin classes are not on the class path.
 */
object PluginBridge {
    const val PLUGIN_CLASS = "com.dnstt.plugin.DnsttPlugin"
    const val CALLBACK_CLASS = "com.dnstt.plugin.DnsttCallback"

    /**
     * Looked up once, when the object is initialised; any Throwable from Class.forName, not just
     * ClassNotFoundException, yields null.
     */
    @JvmField val pluginClass: Class<*>? = runCatching { Class.forName(PLUGIN_CLASS) }.getOrNull()
    @JvmField val callbackInterface: Class<*>? = runCatching { Class.forName(CALLBACK_CLASS) }.getOrNull()
    /**
     * getMethods has no fixed order, so if there are several three-argument start overloads, which
     * one is chosen is not defined.
     */
    @JvmField val startMethod: Method? = pluginClass?.methods?.firstOrNull { it.name == "start" && it.parameterCount == 3 }
    @JvmField val stopMethod: Method? = pluginClass?.methods?.firstOrNull { it.name == "stop" && it.parameterCount == 0 }
}

/**
 * The plugin's callback: "onReady"/"onStarted" start the VPN service, every other call is logged
 * with its arguments.
 */
class PluginCallbackHandler(val startService: () -> Any?, val log: (String) -> Unit) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // Object methods are answered directly, so hashing, comparing or printing the proxy never
        // starts the service or logs.
        when (method.name) {
            "onReady", "onStarted" -> startService()
            "toString" -> return "PluginCallbackHandler"
            "hashCode" -> return System.identityHashCode(proxy)
            "equals" -> return proxy === args?.firstOrNull()
            else -> log(method.name + (args?.joinToString(", ", "(", ")") ?: "()"))
        }
        // Callback methods declared to return boolean get true, and every other call returns null.
        return if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    }
}
