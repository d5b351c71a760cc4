package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor of a class's serial form, built field by field as the serialization plugin does.
 */
public class ClassDescriptor extends PluginGeneratedSerialDescriptor {
    public ClassDescriptor(String serialName, GeneratedSerializer<?> serializer, int fieldCount) {
        super(serialName, serializer, fieldCount);
    }

    public final void addField(String name, boolean optional) {
        addElement(name, optional);
    }
}
