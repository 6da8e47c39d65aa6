/*
 * Service component that declares no methods. It only stores the app component it was created
 * with.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import services.ServiceInjector;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, ServiceInjector {
    public final AppComponent singletonComponent;

    public ServiceComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
