/*
 * Immutable value that pairs an event name with a parameter map. Equality, hashing and the text
 * form all use both fields. The one-argument constructor passes Collections.emptyMap(), so an
 * event without parameters equals one built with any other empty map.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params;

    /**
     * Keeps the map reference exactly as given, with no copy, so later changes to the caller's map
     * show through params.
     */
    public AnalyticsEvent(String str, Map map) {
        this.name = str;
        this.params = map;
    }

    /**
     * An event without parameters.
     */
    public AnalyticsEvent(String name) {
        this(name, Collections.emptyMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        return Intrinsics.areEqual(this.name, analyticsEvent.name) && Intrinsics.areEqual(this.params, analyticsEvent.params);
    }

    /**
     * Both fields are dereferenced here, so name and params must be non-null before an event is
     * hashed.
     */
    public final int hashCode() {
        return this.params.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsEvent(name=");
        sb.append(this.name);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(")");
        return sb.toString();
    }
}
