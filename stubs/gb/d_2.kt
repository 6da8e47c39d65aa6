// Stand-in for kotlinx.serialization's PolymorphicSerializer under the obfuscated name gb.d_2: a is
// the base class.
package gb

class d_2(@JvmField val a: kotlin.reflect.KClass<*>)
