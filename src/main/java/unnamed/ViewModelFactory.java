package unnamed;

public class ViewModelFactory implements ViewModelProviderFactory {
   public static ViewModelFactory instance;

   @Override
   public BaseComponent create(Class modelClass, ModelExtras extras) {
      return this.create(modelClass);
   }

   @Override
   public BaseComponent create(Class modelClass) {
      return Interceptors.createViewModel(modelClass);
   }

   @Override
   public final BaseComponent create(KotlinClass modelClass, ModelExtras extras) {
      // Converts the Kotlin class to a Java Class, then takes the path that ignores extras.
      return this.create(ClassMappings.toJavaClass(modelClass), extras);
   }

   /**
    * viewModel(class, owner, key, factory, extras) (R8 merged it in here): the owner's model of
    * that class, made by the factory when the owner has none yet.
    */
   public static androidx.lifecycle.ViewModel J(Class type, StoreOwner owner, ViewModelKey factory, CreationExtras extras, ComposerImpl composer) {
      return new androidx.lifecycle.ViewModelProvider(owner.owner.getViewModelStore(), factory.factory, extras.extras).get(type);
   }
}
