// Stand-in for a Material3 defaults object under the invented name material.MaterialDefaults.
package material

object MaterialDefaults
