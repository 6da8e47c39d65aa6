// Stand-in for CameraX view's texture-view surface listener under an invented name: the preview it
// serves, which keeps a texture detached from the view until it is released.
package compat

class TexturePreviewListener(val preview: TexturePreview) {
    class TexturePreview {
        var detachedSurfaceTexture: android.graphics.SurfaceTexture? = null
    }
}
