// Stand-in for a Compose foundation defaults object under the invented name foundation.FoundationDefaults.
package foundation

object FoundationDefaults
