// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the invented names
// serialinternal.ElementDescriptor and EnumValuesDescriptor (an enum's): its element names.
package serialinternal

open class ElementDescriptor(val serialName: String, val elementsCount: Int) {
    val names = ArrayList<String>()
    val optional = ArrayList<Boolean>()

    /**
     * Nothing caps additions at elementsCount here, unlike kotlinx.serialization's fixed-size
     * arrays.
     */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }
}

class EnumValuesDescriptor(serialName: String, count: Int) : ElementDescriptor(serialName, count)

/** kotlinx.serialization's EnumSerializer as the descriptor factory reads it: its values. */
class EnumTypeSerializer(val values: Array<out Enum<*>>)
