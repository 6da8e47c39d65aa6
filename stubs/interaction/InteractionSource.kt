// Stand-in for foundation's MutableInteractionSource under the invented name
// interaction.InteractionSource.
package interaction

class InteractionSource
