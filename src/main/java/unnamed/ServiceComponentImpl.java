package unnamed;

import dagger.hilt.android.components.ServiceComponent;

/** The service component (Hilt's generated ServiceC): it injects services from the singleton component. */
public final class ServiceComponentImpl implements ServiceComponent, FlowExecutionServiceInjector {
    public final AppComponent singletonComponent;

    public ServiceComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
