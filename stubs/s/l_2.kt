// Stand-in for a CameraX camera2 session under the obfuscated name s.l_2 (CameraX is not served):
// c is the executor its session-config updates run on.
package s

import java.util.concurrent.Executor

class l_2(@JvmField val c: Executor)
