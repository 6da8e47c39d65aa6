// Stand-in for CameraX's feature-group resolution result under a second invented name.
package app.featurecheck

sealed interface ResolveResult

class ResolvedFeatures(val group: app.featuregroup.FeatureGroup) : ResolveResult

class UnsupportedResult private constructor() : ResolveResult {
    companion object {
        @JvmField
        val INSTANCE = UnsupportedResult()
    }
}

class UnsupportedFeature(val message: String, val feature: app.feature.CameraFeature)
