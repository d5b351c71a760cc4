package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's client interface (not served here): the calls that
 * analytics/bridge/MeasurementBridge offers.
 */
public interface MeasurementApi {
    void setConsentValue(String value);

    long getCurrentTime();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCachedAppInstanceId();

    String getAppId();

    void setDefaultEventParameters(Bundle bundle);

    void logEvent(String origin, String eventName, Bundle bundle);

    List getConditionalUserProperties(String name, String filter);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void setConditionalUserProperty(String name, String value, Bundle bundle);

    int getMaxUserProperties(String origin);

    void setUserId(String value);
}
