// Stand-in for Compose animation's Transition.Segment under an invented name: the state a
// transition goes from and the one it goes to.
package app.ui2

class TransitionSegment(val initialState: Any?, val targetState: Any?)
