// Stands in for kotlinx.serialization's hashCodeImpl (internal in Kotlin, public on the JVM) under the name the code uses: a descriptor's hash from its name, elements and type parameters.
package serialutil;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class DescriptorUtils {
    private DescriptorUtils() {}

    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
