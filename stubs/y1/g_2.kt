// Stand-in for foundation's cursor animation state under the obfuscated name y1.g_2: whether the
// cursor blinks; animations jump to their end here, so it is always shown.
package y1

class g_2(@JvmField val animate: Boolean) {
    @JvmField var alpha = 1f
}
