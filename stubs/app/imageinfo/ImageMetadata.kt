// Stand-in for CameraX's image info fields under an invented name: sensor-to-buffer transform, tag
// bundle and timestamp.
package app.imageinfo

class ImageMetadata(val transform: Any?, val tags: Any?, val timestamp: Long)
