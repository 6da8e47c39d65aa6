// Stand-in for CameraX's feature-group query under an invented name: the features required and the
// use cases they are for.
package app.compose

class FeatureQuery(val requiredFeatures: Set<Any?>, val useCases: List<app.core.CameraUseCase>)
