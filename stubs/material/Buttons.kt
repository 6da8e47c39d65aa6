// Stand-in for Material3's ButtonDefaults.buttonColors under the invented name material.Buttons:
// colours are not drawn here, so the colours are the container colour.
package material

object Buttons {
    @JvmStatic fun buttonColors(containerColor: Any?, composer: Any?): Any? = containerColor
}
