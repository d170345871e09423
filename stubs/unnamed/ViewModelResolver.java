// Stands in for androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner,
// factory, extras): the owner's view model of that class, created once through the factory.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
    private ViewModelResolver() {}

    public static ViewModel resolve(KClass modelClass, StoreOwner owner, ViewModelFactory factory, ViewModelExtras extras, ComposerImpl composer) {
        ViewModelProvider.Factory create = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> javaClass) {
                ViewModel built = factory instanceof ViewModelComponent ? ((ViewModelComponent) factory).build(javaClass) : null;
                return javaClass.cast(built != null ? built : factory.create(javaClass));
            }
        };
        // The extras argument is ignored here, while the real viewModel() passes its extras to the
        // factory's create.
        return new ViewModelProvider(owner.getViewModelStore(), create).get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
