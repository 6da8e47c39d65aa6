// Stand-in for kotlinx.serialization's SerializersModule under the invented name
// modules.SerializerRegistry, as a decoder hands it out.
package modules

import kotlinx.serialization.modules.SerializersModule

class SerializerRegistry(val module: SerializersModule)
