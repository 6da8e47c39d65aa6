package views

import android.view.View
import app.di.ViewComponentImpl
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder

/** Builds the (empty) view component, with or without a fragment. */
class ViewComponentBuilderImpl : ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    /**
     * The view is not kept, so every build gives the same empty component.
     */
    override fun view(view: View): ViewComponentBuilderImpl = this

    /**
     * A new component on each call.
     */
    override fun build(): ViewComponentImpl = ViewComponentImpl()
}
