/*
 * Marker type combining DeltaStream with Kotlin's Function2; it declares no members.
 */
package stream;

import kotlin.jvm.functions.Function2;

public interface DeltaStreamSeeker extends DeltaStream, Function2 {
}
