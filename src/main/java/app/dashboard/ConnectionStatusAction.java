/*
 * Maps an index fixed at construction to one VpnState and posts it, wrapped in SetVpnState,
 * through the state machine's signalEffects callback. Each invoke posts exactly one event and
 * returns Unit.
 */
package app.dashboard;

import app.vpn3.VpnState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts a fixed connection state to signalEffects, chosen by index.
 */
public final class ConnectionStatusAction implements Function0 {
    /**
     * Fixed at construction, so every invoke of one instance posts the same state.
     */
    public final int index;
    public final SessionStateMachine stateMachine;

    public ConnectionStatusAction(SessionStateMachine stateMachine, int index) {
        this.index = index;
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.stateMachine.signalEffects.invoke(new SetVpnState(VpnState.Connecting));
                break;
            case 1:
                this.stateMachine.signalEffects.invoke(new SetVpnState(VpnState.Auth));
                break;
            case 2:
                this.stateMachine.signalEffects.invoke(new SetVpnState(VpnState.NoNetwork));
                break;
            case 3:
                this.stateMachine.signalEffects.invoke(new SetVpnState(VpnState.Connected));
                break;
            // Any index outside 0 to 3, negative ones included, lands here; index 7, for example,
            // posts Stopping.
            default:
                this.stateMachine.signalEffects.invoke(new SetVpnState(VpnState.Stopping));
                break;
        }
        return Unit.INSTANCE;
    }
}
