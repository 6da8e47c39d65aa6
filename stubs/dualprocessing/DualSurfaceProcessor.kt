// Stand-in for CameraX's dual surface processor (CameraX is not served): a surface processor
// rendering two inputs.
package dualprocessing

import p0.GlRenderer
import processing.SurfaceProcessor
import java.util.concurrent.Executor

open class DualSurfaceProcessor(renderer: GlRenderer, executor: Executor) : SurfaceProcessor(renderer, executor)
