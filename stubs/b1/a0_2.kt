// Stand-in for Compose animation's FiniteAnimationSpec under the obfuscated name b1.a0_2.
package b1

interface a0_2 : l_2
