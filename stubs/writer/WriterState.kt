// Stand-in for CameraX's image-writer state under the invented name writer.WriterState.
package writer

class WriterState(@JvmField val open: Any, @JvmField val imageWriter: Any?)
