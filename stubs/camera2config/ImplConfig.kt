// Stand-in for CameraX's camera2 implementation config (CameraX is not served): a config of the
// given kind over the options it is built from.
package camera2config

import cameraimpl.OptionConfig

class ImplConfig(val kind: Int, config: OptionConfig) : OptionConfig(config.options)
