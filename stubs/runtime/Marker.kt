// Stand-in for a Compose runtime marker argument under an invented name.
package runtime

class Marker
