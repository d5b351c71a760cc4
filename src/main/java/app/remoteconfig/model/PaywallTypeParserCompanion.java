/*
 * Returns the shared PaywallTypeParserSerializer instance for PaywallTypeParser.
 */
package app.remoteconfig.model;

import kotlinx.serialization.KSerializer;

public final class PaywallTypeParserCompanion {
    public final KSerializer serializer() {
        return PaywallTypeParserSerializer.instance;
    }
}
