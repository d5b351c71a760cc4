package app.remoteconfig.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/**
 * Which main-screen Pro button the remote config asks for; serial names v1 and v2.
 */
@Serializable
public enum ProButtonType {
    V1,
    V2;

    public static final MainProButtonTypeCompanion Companion = new MainProButtonTypeCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MainProButtonTypeLazy.instance);
}
