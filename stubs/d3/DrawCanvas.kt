// Stand-in for Compose UI's AndroidCanvas: a is the android Canvas; l saves, r restores.
package d3

class DrawCanvas(@JvmField val a: android.graphics.Canvas) {
    fun l() {
        a.save()
    }

    fun r() = a.restore()
}
