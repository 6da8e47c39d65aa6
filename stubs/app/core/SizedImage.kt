// Stand-in for CameraX's SettableImageProxy under an invented name: an image with its size and
// image info.
package app.core

class SizedImage(val image: CameraImage, val size: android.util.Size, val info: app.camerautil.ImageInfoHolder) :
    CameraImage(size.width, size.height, image.imageInfo)
