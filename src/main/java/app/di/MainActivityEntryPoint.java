/*
 * Empty entry point installed in the activity component and tied to MainActivity.
 * ActivityComponentBase extends it.
 */
package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import net.meldanor.android.MainActivity;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
}
