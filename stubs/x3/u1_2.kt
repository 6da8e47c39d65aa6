// Stand-in for a Compose runtime holder under the obfuscated name x3.u1_2: a holds (in A) the
// managed-values store it installs.
package x3

class u1_2(@JvmField val a: Holder) {
    class Holder(@JvmField val A: Any?)
}
