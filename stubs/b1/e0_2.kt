// Stand-in for Compose animation's Transition under the obfuscated name b1.e0_2 (a parent of child
// animations).
package b1

class e0_2
