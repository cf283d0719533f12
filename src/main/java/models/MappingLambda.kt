/*
 * Maps one value to another by kind, using the captured value as extra input.
 */
package models

/**
 * One-argument mapping lambda; [kind] picks the body. Kind 22 turns a port into the
 * "host:port" address of the captured host (DispatchLambda kind 17).
 */
class MappingLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Captured "vpn" and value 443L give "vpn:443"; a non-String capture or a non-Number value
        // throws ClassCastException.
        22 -> "${captured as String}:${(value as Number).toInt()}"
        else -> throw IllegalArgumentException("kind $kind")
    }
}
