package app.ads.timeout

/** The same type as PendingAd, under the name the presenter uses. */
typealias ActionObject = PendingAd
