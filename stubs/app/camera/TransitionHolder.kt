// Stand-in for Compose animation's enter/exit transition under an invented name: the transition
// data it carries.
package app.camera

class TransitionHolder(val data: TransitionData)
