// Stand-in for Material3's snackbar queue entry under the invented name material.QueuedMessage.
package material

class QueuedMessage(val message: String)
