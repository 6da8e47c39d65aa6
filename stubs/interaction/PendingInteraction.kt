// Stand-in for a Compose interaction in progress (a press) under the invented name
// interaction.PendingInteraction.
package interaction

class PendingInteraction
