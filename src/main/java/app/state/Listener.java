/*
 * Callback with one method that receives a StateEvent.
 */
package app.state;

import app.events.StateEvent;

public interface Listener {

    void handle(StateEvent event);

}
