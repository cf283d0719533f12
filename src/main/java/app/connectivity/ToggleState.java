/*
 * Immutable pair of the current on/off value and the pending phase, published by both controllers.
 */
package app.connectivity;

/**
 * Published through ObservableValue; equality on both fields makes identical states compare equal.
 */
public final class ToggleState {
    public final boolean isEnabled;
    public final TogglePhase phase;

    public ToggleState(boolean isEnabled, TogglePhase phase) {
        this.isEnabled = isEnabled;
        this.phase = phase;
    }

    /**
     * Defaults to off and Idle, the initial value of both controllers' observable state.
     */
    public ToggleState() {
        this(false, TogglePhase.Idle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleState)) {
            return false;
        }
        ToggleState other = (ToggleState) object;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        return this.phase == other.phase;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; this is scaled by 31 before
        // adding the phase hash, so equal states hash equally.
        int result = Boolean.hashCode(this.isEnabled) * 31;
        return this.phase.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ToggleState(isEnabled=" + this.isEnabled + ", phase=" + this.phase + ")";
    }
}
