// Stand-in for a Material3 indication node under the invented name app.ui.content.ContentNode: the
// source of its interaction events.
package app.ui.content

class ContentNode(val source: events.EventHub)
