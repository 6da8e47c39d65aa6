// Stand-in for Guava's ListenableFuture (as CameraX's futures return it) under an invented name:
// one interface with s8.a_2.
package listenable

typealias PendingResult = s8.a_2
