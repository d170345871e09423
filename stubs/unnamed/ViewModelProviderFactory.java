// Stands in for androidx.lifecycle.ViewModelProvider.Factory (its three create forms).
package unnamed;

public interface ViewModelProviderFactory {
    BaseComponent create(Class modelClass, ModelExtras extras);

    BaseComponent create(Class modelClass);

    BaseComponent create(KotlinClass modelClass, ModelExtras extras);
}
