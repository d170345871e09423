// Stands in for lifecycle's JvmViewModelProviders.createViewModel: a view model through its no-argument constructor.
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class Interceptors {
    public static BaseComponent createViewModel(Class modelClass) {
        try {
            return (BaseComponent) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
