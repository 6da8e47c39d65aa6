// Stand-in for CameraX's surface-release callback under the invented name surfaces.SurfaceReleaser:
// once the request is done with the surface, the surface and its texture are released.
package surfaces

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceReleaser(@JvmField val kind: Int, private val surface: Surface, private val texture: SurfaceTexture) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        surface.release()
        texture.release()
    }
}
