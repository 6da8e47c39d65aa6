// Stand-in for a Material3 defaults object under the invented name material.StyleDefaults.
package material

object StyleDefaults
