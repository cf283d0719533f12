/*
 * A plain mutable slot for the latest state value, null until it is first set.
 */
package state

import values.StateValue

/** Keeps the latest [StateValue]; DispatchLambda kind 14 is its setter callback. */
class StateHolder {
    @JvmField
    var current: StateValue? = null
}
