package app.ads.timeout

/** The ping controller, under the name the probe uses for its URL source. */
typealias ProbeApp = AdTimeoutTracker
