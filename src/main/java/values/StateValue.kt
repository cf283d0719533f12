package values

/** A value kept by a [state.StateHolder]. */
interface StateValue
