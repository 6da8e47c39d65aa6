package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import net.meldanor.android.MeldaNorApp;

/**
 * Empty entry point, installed in SingletonComponent and tied to MeldaNorApp.
 * SingletonComponentBase extends it.
 */
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = MeldaNorApp.class
)
public interface AppSingletonEntryPoint {
}
