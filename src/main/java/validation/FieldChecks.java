package validation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reports the required fields that a decoded object lacks.
 */
public final class FieldChecks {
    private FieldChecks() {
    }

    public static void throwMissingFields(int seenFields, int requiredFields, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
