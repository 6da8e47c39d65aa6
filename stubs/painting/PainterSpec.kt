// Stand-in for Compose's Painter argument under the invented name painting.PainterSpec.
package painting

class PainterSpec
