// Compose animation's EnterExitState under a second name: one thing with TransitionPhase.
package app.camera

typealias EnterExitState = TransitionPhase
