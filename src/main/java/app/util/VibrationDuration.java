package app.util;

/**
 * How long a vibration lasts: SHORT is 200 ms, LONG 1000 ms.
 */
public enum VibrationDuration {
    SHORT,
    LONG
}
