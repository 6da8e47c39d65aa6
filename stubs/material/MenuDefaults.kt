// Stand-in for a Material3 defaults object under the invented name material.MenuDefaults.
package material

object MenuDefaults
