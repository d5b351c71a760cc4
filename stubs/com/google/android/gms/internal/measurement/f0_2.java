package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the measurement SDK's client (not served here): it records locally what it is told
 * and runs each task at once; nothing is sent anywhere.
 */
public final class f0_2 {
    public static final int MAX_USER_PROPERTIES = 25;

    public final String appId;
    public final String appInstanceId = UUID.randomUUID().toString();
    public final List<Bundle> events = new ArrayList<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public Bundle defaultEventParameters = new Bundle();
    public String consentValue;
    public String userId;
    public String currentScreenName;

    public f0_2(String appId) {
        this.appId = appId;
    }

    /** Runs a task. */
    public void f(Runnable task) {
        task.run();
    }

    public long b() {
        return System.currentTimeMillis();
    }

    /** The conditional user properties of that name (all for null) whose value is filter (any for null). */
    public List<Bundle> d(String name, String filter) {
        List<Bundle> out = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if ((name == null || name.equals(property.getString("name")))
                    && (filter == null || filter.equals(property.getString("value")))) {
                out.add(property);
            }
        }
        return out;
    }

    /** The user properties whose name starts with prefix; names starting with "_" only if asked. */
    public Map<String, Object> e(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name");
            if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                out.put(name, property.getString("value"));
            }
        }
        return out;
    }

    public int a(String origin) {
        return MAX_USER_PROPERTIES;
    }
}
