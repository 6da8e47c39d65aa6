// Stand-in for CameraX's LiveData-backed observable under the invented name observers.LiveDataHolder.
package observers

class LiveDataHolder(@JvmField val liveData: androidx.lifecycle.LiveData<*>)
