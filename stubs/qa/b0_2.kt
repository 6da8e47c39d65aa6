// Names kotlinx.coroutines' CoroutineScope under the obfuscated name qa.b0_2.
package qa

typealias b0_2 = kotlinx.coroutines.CoroutineScope
