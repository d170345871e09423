package unnamed;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.galsabex.data.local.GalsaBexDatabase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's view-model component for this graph (its HiltViewModelFactory and ViewModelC): the view
 * models of the screens built from the singleton component's providers; any other class goes to
 * the plain factory.
 */
public final class ViewModelComponent extends ViewModelFactory {
   public final AppComponent component;
   public final Context context;

   public ViewModelComponent(Context context) {
      this.context = context.getApplicationContext();
      this.component = (AppComponent) ((GeneratedComponentManagerHolder) this.context).generatedComponent();
   }

   /** The view model of that class, with its dependencies from the graph. */
   public androidx.lifecycle.ViewModel build(Class modelClass) {
      FlowRepository repository = (FlowRepository) component.flowRepositoryProvider.get();
      if (modelClass == PermissionSetupViewModel.class) {
         return new PermissionSetupViewModel(repository, (PermissionChecker) component.permissionCheckerProvider.get(), context);
      }
      if (modelClass == GlobalVariableAnalyzer.class) {
         GalsaBexDatabase database = (GalsaBexDatabase) component.databaseProvider.get();
         return new GlobalVariableAnalyzer(repository, new GlobalVariableStore(database.globalVariableDao()));
      }
      if (modelClass == ItemsViewModel.class) {
         return new ItemsViewModel(new GlobalVariableStore(((GalsaBexDatabase) component.databaseProvider.get()).globalVariableDao()));
      }
      return null;
   }

   /** The editor of the flow a route names: its arguments (flowId, focus) are the view model's saved state. */
   public FlowScreenViewModel editor(android.os.Bundle arguments) {
      java.util.Map<String, Object> state = new java.util.HashMap<>();
      for (String key : arguments.keySet()) {
         state.put(key, arguments.get(key));
      }
      GalsaBexDatabase database = (GalsaBexDatabase) component.databaseProvider.get();
      return new FlowScreenViewModel(new SavedStateHandle(state), (FlowRepository) component.flowRepositoryProvider.get(), database.globalVariableDao(),
            (FlowEngine) component.flowEngineProvider.get(), (PermissionChecker) component.permissionCheckerProvider.get(), new NavigationEffectHandler());
   }
}
