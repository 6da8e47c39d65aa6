// Names androidx.core's FontsContractCompat.FontRequestCallback (served) under the invented name.
package fontcallbacks

typealias FontCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
