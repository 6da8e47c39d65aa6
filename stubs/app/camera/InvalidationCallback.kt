// Stand-in for saveable's rememberSaveable value provider under an invented name: gives the value to
// save.
package app.camera

fun interface InvalidationCallback : () -> Any?
