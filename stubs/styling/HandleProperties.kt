// Stand-in for the selection handle's appearance argument under the invented name
// styling.HandleProperties.
package styling

class HandleProperties(val color: Long)
