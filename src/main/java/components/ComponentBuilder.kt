/*
 * Picks a Hilt child-component builder by kind for the app component. Each builder keeps only the
 * singleton component and ignores the object it is bound to. It returns itself, so a chained
 * bind-then-build call yields a new component.
 */
package components

import android.app.Service
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * The app component's builders of its child components: kind 16 builds the activity-retained
 * component, any other kind a service's.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComponentBuilder(singletonComponent: AppComponent, kind: Int): T = when (kind) {
    // Any kind but 16 gets the service builder. The cast to T is unchecked, so a caller asking for
    // the wrong builder type fails where it uses the result.
    16 -> RetainedComponentBuilder(singletonComponent)
    else -> ServiceComponentBuilderImpl(singletonComponent)
} as T

private class RetainedComponentBuilder(val singletonComponent: AppComponent) : ActivityRetainedComponentBuilder {
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(singletonComponent)
}

private class ServiceComponentBuilderImpl(val singletonComponent: AppComponent) : ServiceComponentBuilder {
    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build(): ServiceComponent = ServiceComponentImpl(singletonComponent)
}
