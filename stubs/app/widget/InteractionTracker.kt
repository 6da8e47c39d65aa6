// Stand-in for a Compose foundation indication under the invented name app.widget.InteractionTracker:
// its interaction source and whether it shows a press, a hover and focus.
package app.widget

class InteractionTracker(val source: events.EventHub) {
    var pressed = false
    var hovered = false
    var focused = false
}
