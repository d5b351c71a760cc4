/*
 * Marker type combining StreamBase with Kotlin's Function; it declares no members.
 */
package stream;

import kotlin.Function;

public interface DeltaStreamReader extends StreamBase, Function {
}
