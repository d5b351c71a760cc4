package stream;

import core.FunctionMarker;

/**
 * Combines the stream base with the function marker and declares nothing further.
 */
public interface DeltaStreamReader extends StreamBase, FunctionMarker {
}
