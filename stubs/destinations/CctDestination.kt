// Stand-in for DataTransport's CCT destination (invented name): where events would be uploaded.
package destinations

class CctDestination private constructor() {
    companion object {
        val instance = CctDestination()
    }
}
