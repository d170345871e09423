/*
 * Hilt base for the flow execution service. It creates its ServiceComponentManager lazily, using
 * double-checked locking on a private lock, and inject copies the flow engine, repository and
 * shortcut sync manager from the singleton component's providers into FlowExecutionService. The
 * injected flag makes a second inject call do nothing.
 */
package unnamed;

import android.app.Service;

import com.galsabex.service.FlowExecutionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableService extends Service implements GeneratedComponentManagerHolder {

    // Generated component manager that manages the component.
    private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so subclass code that follows its own
        // super.onCreate call finds the fields already set.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            FlowExecutionServiceInjector injector = (FlowExecutionServiceInjector) generatedComponent();
            FlowExecutionService service = (FlowExecutionService) UnsafeCasts.unsafeCast(this);
            AppComponent singleton = ((ServiceComponentImpl) injector).singletonComponent;
            service.flowEngine = (FlowEngine) singleton.flowEngineProvider.get();
            service.repository = (FlowRepository) singleton.flowRepositoryProvider.get();
            service.shortcutSyncManager = (ShortcutSyncManager) singleton.shortcutSyncManagerProvider.get();
        }
    }
}
