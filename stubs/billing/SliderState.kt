// Stand-in for Compose animation's SeekableTransitionState (invented name), as the owner of a
// guarded run.
package billing

class SliderState
