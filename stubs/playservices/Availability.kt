// Stand-in for Play services' GoogleApiAvailability (invented name): the shared instance.
package playservices

class Availability private constructor() {
    companion object {
        val instance = Availability()
    }
}
