// Stand-in for Compose animation's EnterExitState under an invented name.
package app.camera

enum class TransitionPhase { PreEnter, Visible, PostExit }
