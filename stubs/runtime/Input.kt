// Stand-in for Compose runtime's movable-content input under an invented name.
package runtime

class Input(val content: Any?)
