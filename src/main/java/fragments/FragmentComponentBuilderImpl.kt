/*
 * Creates fragment components on demand: the bound fragment is not kept, and build passes the
 * three parent components to each new one.
 */
package fragments

import androidx.fragment.app.Fragment
import app.di.ActivityComponentImpl
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.FragmentComponentImpl
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder

/** Builds a fragment component under the activity one. */
class FragmentComponentBuilderImpl(
    private val singletonComponent: AppComponent,
    private val activityRetainedComponent: ActivityRetainedComponentImpl,
    private val activityComponent: ActivityComponentImpl,
) : FragmentComponentBuilder {
    /**
     * Returns itself so bind-then-build chains work.
     */
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

    /**
     * Each call makes a new component; nothing is cached here.
     */
    override fun build(): FragmentComponent =
        FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent)
}
