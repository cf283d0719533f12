package app.session

import app.ads.timeout.AdTimeoutPresenter
import app.ads.timeout.PingController
import app.vpn.VpnSessionStarter

/**
 * The parts of a VPN session in the app process: the session starter (check-user / start and
 * release), the ping controller and the ads-timeout presenter. VpnEventHandler kind 0 drives them
 * on the service's start and stop signals.
 */
class VpnSessionRuntime(
    @JvmField val control: VpnSessionStarter,
    @JvmField val pingController: PingController,
    @JvmField val adPresenter: AdTimeoutPresenter,
) {
    /** The same starter under the name the bridges use. */
    @JvmField val starter: VpnSessionStarter = control

    /** The same starter under the name the check-user dialog's dismiss listener uses. */
    @JvmField val controller: VpnSessionStarter = control
}
