// Stand-in for a CameraX reader wrapper under its obfuscated name (CameraX is not served): hands
// every call on to the reader it wraps.
package a1

import androidx.camera.core.impl.ImageReaderProxy

class f1_2(reader: ImageReaderProxy) : ImageReaderProxy by reader
