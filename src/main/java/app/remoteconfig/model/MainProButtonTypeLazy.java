/*
 * Zero-argument function object whose shared instance produces the ProButtonType serializer when
 * invoked.
 */
package app.remoteconfig.model;

import java.lang.annotation.Annotation;

import enums.EnumSerializers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the enum serializer for ProButtonType on first use.
public final class MainProButtonTypeLazy extends Lambda implements Function0 {
    public static final MainProButtonTypeLazy instance = new MainProButtonTypeLazy(0);

    @Override
    public final Object invoke() {
        // The serial-name and annotation arrays line up with ProButtonType.values() by index, two
        // entries each.
        return EnumSerializers.create("com.bluetoothfinder.core.config.model.MainProButtonType", ProButtonType.values(), new String[]{"v1", "v2"}, new Annotation[][]{null, null});
    }

    public MainProButtonTypeLazy(int i) {
        super(i);
    }
}
