// Stand-in for compose.ui's text-input service view holder under the obfuscated name m4.z_2: a is
// the view input connections are made for.
package m4

class z_2(@JvmField val a: android.view.View)
