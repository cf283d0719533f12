/*
 * Wraps one AnalyticsService and passes each interface call straight to it with the same
 * arguments, returning its result unchanged; no method adds logic, caching or checks of its own.
 * Extending AnalyticsBridge lets it stand wherever an AnalyticsService is expected, and the final
 * methods keep the forwarding fixed.
 */
package app.analytics;

import android.os.Bundle;

import app.work2.AnalyticsService;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link AnalyticsService}.
 */
public final class AnalyticsDelegate extends AnalyticsBridge {
    /**
     * Public and final, so callers can reach the wrapped service directly and the forwarding
     * target never changes after construction.
     */
    public final AnalyticsService analytics;

    /**
     * No null check is made here: a null service is accepted, and each later forwarded call then
     * fails with a NullPointerException.
     */
    public AnalyticsDelegate(AnalyticsService analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.analytics.logEvent(origin, name, params);
    }

    @Override
    public final long generateEventId() {
        return this.analytics.generateEventId();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        this.analytics.clearConditionalUserProperty(origin, name, params);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.analytics.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.analytics.getCurrentScreenClass();
    }

    /**
     * The raw List from the wrapped service is returned as is, with no copy and no typing of its
     * elements.
     */
    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        return this.analytics.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public final void setConditionalUserProperty(Bundle properties) {
        this.analytics.setConditionalUserProperty(properties);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.analytics.getMaxUserProperties(origin);
    }

    @Override
    public final String getGmpAppId() {
        return this.analytics.getGmpAppId();
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.analytics.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final String getAppInstanceId() {
        return this.analytics.getAppInstanceId();
    }

    /**
     * includeInternal is passed through untouched, and the raw Map comes back exactly as the
     * wrapped service returns it.
     */
    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.analytics.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.analytics.endAdUnitExposure(adUnitId);
    }
}
