/*
 * Wraps a ConnectivityController: isEnabled reads its remote flag, and the Coordinator exposes its
 * airplane-mode controller's ready flag, parked states, state delivery and cycle as plain calls,
 * writing straight through to the controller with no locking of its own.
 */
package app.prompt;

import java.util.List;

import app.connectivity.AirplaneModeController;
import app.connectivity.ConnectivityController;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI-side handler of the airplane-mode prompt signals (VpnEventHandler kind 6): AirplaneModeToggle
 * (sent by the VPN service, e.g. after repeated failed attempts) starts the airplane-mode cycle when
 * APP_AIRPLANE_MODE is on; the VoiceInteraction reply sets the assistant's readiness and hands on
 * the states parked while it was not ready.
 */
public final class PromptEventHandler {
    public final ConnectivityController connectivity;
    public final Coordinator coordinator;

    public PromptEventHandler(ConnectivityController connectivity) {
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        this.connectivity = connectivity;
        // The controller is read once here, so the coordinator keeps the instance it found at
        // construction.
        this.coordinator = new Coordinator(connectivity.airplaneModeController);
    }

    /** True when the remote config enables the airplane-mode cycle (APP_AIRPLANE_MODE). */
    public boolean isEnabled() {
        // Boolean.TRUE.equals counts a null or non-Boolean result as disabled.
        return Boolean.TRUE.equals(connectivity.airplaneModeEnabled.invoke());
    }

    /** The airplane-mode controller seen through the readiness/pending/deliver/show steps. */
    public static final class Coordinator {
        public final AirplaneModeController controller;

        Coordinator(AirplaneModeController controller) {
            this.controller = controller;
        }

        public boolean getReady() {
            return controller.ready;
        }

        public void setReady(boolean ready) {
            controller.ready = ready;
        }

        /** The states parked by applyStates while the assistant was not ready, or null. */
        public List getPending() {
            // Returns the controller's own list, not a copy, so changes made to it are seen by the
            // controller.
            return controller.pendingStates;
        }

        public void setPending(List pending) {
            controller.pendingStates = pending;
        }

        public void deliver(List states) {
            // Hands the states to applyStates as they are; whether they are applied or parked is
            // decided there.
            controller.applyStates(states);
        }

        /** Runs one airplane-mode cycle (on then off, or off-on-off when already on). */
        public void show() {
            controller.cycleAirplaneMode();
        }
    }
}
