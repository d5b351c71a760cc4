/*
 * Marker type combining DeltaStream with Invocable; it declares no members.
 */
package stream;

import functions.Invocable;

public interface DeltaStreamWriter extends DeltaStream, Invocable {
}
