// Stand-in for Compose runtime's ManagedValuesStore under the obfuscated name r2.c_2: A whether it
// is set up, B whether it entered a composition; a() sets it up.
package r2

class c_2 {
    @JvmField
    var A = false

    @JvmField
    var B = false

    fun a() {
        A = true
    }
}
