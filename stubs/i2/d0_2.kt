// Stand-in for Compose's DynamicProvidableCompositionLocal under the obfuscated name i2.d0_2: a
// CompositionLocal whose default comes from the given factory.
package i2

import androidx.compose.runtime.ProvidableCompositionLocal

class d0_2(factory: ea.a_2) : ProvidableCompositionLocal<Any?>({ factory.invoke() })
