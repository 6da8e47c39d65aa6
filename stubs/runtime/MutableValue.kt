// Stand-in for Compose's MutableState under the invented name runtime.MutableValue (i2.z0_2 is the
// same interface).
package runtime

interface MutableValue : i2.z0_2
