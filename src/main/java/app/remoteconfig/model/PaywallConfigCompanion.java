/*
 * Returns the shared PaywallConfigSerializer instance for PaywallConfig.
 */
package app.remoteconfig.model;

import kotlinx.serialization.KSerializer;

public final class PaywallConfigCompanion {
    public final KSerializer serializer() {
        return PaywallConfigSerializer.instance;
    }
}
