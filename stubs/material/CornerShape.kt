// Stand-in for Material3's (rounded corner) Shape under the invented name material.CornerShape.
package material

interface CornerShape
