/*
 * Gives one activity its component: the builder holds the app-wide and retained components and
 * builds an activity component over both.
 */
package activities

import android.app.Activity
import app.di.ActivityComponentImpl
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/** Builds the activity component under the retained one. */
class ActivityComponentBuilderImpl(
    private val singletonComponent: AppComponent,
    private val activityRetainedComponent: ActivityRetainedComponentImpl,
) : ActivityComponentBuilder {
    /**
     * The activity passed in is neither stored nor used, so every build gets the same two parent
     * components.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder = this

    override fun build(): ActivityComponent = ActivityComponentImpl(singletonComponent, activityRetainedComponent)
}
