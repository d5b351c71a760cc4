/*
 * Turns a crash event into a single-line JSON string with org.json; one shared instance serves all
 * callers.
 */
package app.crashreport.serialization;

import app.ui.CrashEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a crash event as one JSON object.
 */
public final class CrashSerializer {
    public static final CrashSerializer INSTANCE = new CrashSerializer();

    public final String serialize(CrashEvent event) {
        try {
            return new JSONObject()
                    .put("timestamp", event.timestamp)
                    .put("type", event.type)
                    .put("message", event.message)
                    .toString();
        } catch (JSONException e) {
            // put throws the checked JSONException for a non-finite number; rethrowing it
            // unchecked keeps serialize free of a throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
