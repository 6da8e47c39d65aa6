/*
 * Empty component serving as both the plain view and the view-with-fragment component. It holds
 * nothing.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
