// Stand-in for Guava's FutureCallback under an invented name.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(error: Throwable)
}
