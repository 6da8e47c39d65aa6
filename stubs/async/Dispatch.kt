// Stand-in for kotlinx.coroutines.Dispatchers under the invented name async.Dispatch.
package async

object Dispatch {
    @JvmField
    val DEFAULT = scheduling.DefaultPool
}
