// Stand-in for Compose's MutableInteractionSource under the invented name interaction.InteractionState:
// no presses are tracked here.
package interaction

class InteractionState
