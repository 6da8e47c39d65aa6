// Stand-in for a Compose foundation remembered state under the invented name foundation.FoundationState.
package foundation

class FoundationState {
    var value: Any? = null
}
