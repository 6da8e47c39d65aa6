// Stand-in for Compose's Shape under the invented name graphics.OutlineShape.
package graphics

interface OutlineShape
