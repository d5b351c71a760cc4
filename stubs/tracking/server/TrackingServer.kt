// Stand-in for the analytics service's server, which cannot be reached here: it records each event
// that the app's analytics client uploads, so that tests can read what the app would have sent.
package tracking.server

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object TrackingServer {
    /** The uploaded events, oldest first. */
    @JvmField
    val events: MutableList<JSONObject> = CopyOnWriteArrayList()

    @JvmStatic
    fun upload(instanceName: String, event: JSONObject) {
        events.add(event)
    }
}
