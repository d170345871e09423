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
}
