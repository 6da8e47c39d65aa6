// Stand-in for a CameraX callback under its obfuscated name (CameraX is not served): kind 2 is
// what runs when a GL task finds its processor released; there is nothing left to do then.
package b5

class k_2(val kind: Int) : Runnable {
    override fun run() {}
}
