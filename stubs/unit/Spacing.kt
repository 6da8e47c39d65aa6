// Stand-in for Compose's Dp value as the defaults hand it out, under the invented name unit.Spacing.
package unit

class Spacing(val value: Int)
