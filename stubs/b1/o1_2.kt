// Stand-in for Compose animation's TargetBasedAnimation under the obfuscated name b1.o1_2: from
// start to end through the converter, in the parent transition.
package b1

class o1_2(@JvmField val parent: e0_2, @JvmField val converter: e_2, @JvmField val start: Any?, @JvmField val end: Any?, @JvmField val velocity: Any?)
