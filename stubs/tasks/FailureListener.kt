// Stand-in for Play services' OnFailureListener under the invented name tasks.FailureListener.
package tasks

fun interface FailureListener {
    fun recordException(e: Exception)
}
