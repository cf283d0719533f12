// Stand-in for the Firebase Analytics measurement SDK's client interface (outside code): the calls
// AnalyticsDelegate forwards; implementations do the work.
package app.work2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    void logEvent(String origin, String name, Bundle params);

    long generateEventId();

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String prefix);

    void setConditionalUserProperty(Bundle properties);

    int getMaxUserProperties(String origin);

    String getGmpAppId();

    void beginAdUnitExposure(String adUnitId);

    String getAppInstanceId();

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void endAdUnitExposure(String adUnitId);
}
