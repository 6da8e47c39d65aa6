// Stand-in for a Material3 defaults object under the invented name material.ShapeDefaults.
package material

object ShapeDefaults
