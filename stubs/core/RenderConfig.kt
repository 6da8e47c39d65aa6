// Stand-in for CameraX's surface processor render settings (CameraX is not served).
package core

open class RenderConfig
