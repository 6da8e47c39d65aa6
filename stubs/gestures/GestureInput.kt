// Stand-in for a drag gesture's end event under the invented name gestures.GestureInput.
package gestures

class GestureInput
