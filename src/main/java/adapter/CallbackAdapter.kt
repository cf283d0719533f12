/*
 * Lets one target serve as a DTProto protect handler or as a string callback; the interface a
 * caller uses decides how target is cast.
 */
package adapter

import libDTProto.LibDTProto

/**
 * Adapts the service's callbacks: kind 0 protects a descriptor for DTProto, kind 9 forwards log
 * lines, kind 17 names the owning service class.
 */
class CallbackAdapter(val kind: Int, val target: Any) : LibDTProto.ProtectHandler, (String) -> Unit {
    /**
     * The Long descriptor is narrowed with toInt before it reaches target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun protect(fd: Long): Boolean = (target as (Int) -> Boolean)(fd.toInt())

    override fun invoke(message: String) {
        // Targets that are not loggers go to Logcat, tagged with a Class target's simple name or
        // with CallbackAdapter.
        when (target) {
            is app.log.AppLogger -> target.log(message)
            else -> android.util.Log.d((target as? Class<*>)?.simpleName ?: "CallbackAdapter", message)
        }
    }
}
