// Stand-in for a constant State under an invented name.
package emojistate

class ConstantHolder(override val value: Any?) : runtime.ValueHolder
