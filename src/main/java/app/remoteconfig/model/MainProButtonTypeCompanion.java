/*
 * Gives callers the ProButtonType serializer by reading that enum's cached lazy value and casting
 * it to KSerializer.
 */
package app.remoteconfig.model;

import kotlinx.serialization.KSerializer;

public final class MainProButtonTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ProButtonType.cachedSerializer.getValue();
    }
}
