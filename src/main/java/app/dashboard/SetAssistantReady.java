/*
 * Dashboard event carrying one flag, isCurrentAssistant; equality compares the flag and the hash
 * is derived from it.
 */
package app.dashboard;

public final class SetAssistantReady implements DashboardEvent {
    public final boolean isCurrentAssistant;

    public SetAssistantReady(boolean isCurrentAssistant) {
        this.isCurrentAssistant = isCurrentAssistant;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAssistantReady)) {
            return false;
        }
        if (this.isCurrentAssistant != ((SetAssistantReady) obj).isCurrentAssistant) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only these two hash values
        // occur.
        return Boolean.hashCode(this.isCurrentAssistant);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SetAssistantReady(isCurrentAssistant=" + this.isCurrentAssistant + ")";
    }
}
