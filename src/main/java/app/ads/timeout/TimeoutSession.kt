package app.ads.timeout

/** The same type as PendingAd, under the name the countdown task uses. */
typealias TimeoutSession = PendingAd
