// Stand-in for foundation's bring-into-view animation state under an invented name: value is the
// scroll delta still to go.
package app.compose

class AnimationState {
    var value = 0f
}
