// Stand-in for Crashlytics' UserMetadata (Firebase is not served): b replaces its rollout list.
package com.google.firebase.crashlytics.internal.metadata

class UserMetadata {
    @JvmField val rollouts = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun b(metadata: UserMetadata, list: List<*>) {
            metadata.rollouts.clear()
            metadata.rollouts.addAll(list)
        }
    }
}
