// Stand-in for compose.ui's ImeOptions under an invented name.
package textinput

class Builder(val singleLine: Boolean = false, val imeAction: Int = 0)
