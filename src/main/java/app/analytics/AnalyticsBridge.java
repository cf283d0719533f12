package app.analytics;

import app.work2.AnalyticsService;

/**
 * Abstract base for {@link AnalyticsService} implementations.
 */
public abstract class AnalyticsBridge implements AnalyticsService {
}
