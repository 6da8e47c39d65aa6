// Stand-in for Material's ripple defaults under the invented name ripple.RippleDefaults (no ripple
// is drawn here).
package ripple

object RippleDefaults
