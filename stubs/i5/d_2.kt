// Stand-in for androidx.activity's ActivityResultCallback under the obfuscated name i5.d_2: a gets
// the result.
package i5

interface d_2 {
    fun a(value: Any?)
}
