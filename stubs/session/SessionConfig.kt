// Stand-in for CameraX's SessionConfig under the invented package session: the features a session
// requires and prefers, and the features its use cases name.
package session

import featuregroup.GroupableFeature

class SessionConfig(
    val requiredFeatures: List<GroupableFeature>,
    val preferredFeatures: List<GroupableFeature>,
    val featureList: List<GroupableFeature>,
)
