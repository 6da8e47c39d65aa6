// Stand-in for CameraX's ImmutableImageInfo under an invented name.
package app.camerautil

class ImageInfoHolder(val metadata: app.imageinfo.ImageMetadata)
