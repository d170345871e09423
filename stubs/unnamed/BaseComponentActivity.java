// Stands in for androidx.activity.ComponentActivity, the activity that screens set their Compose
// content on (ContentSetter.setContent); here a plain Activity that keeps a ViewModelStore.
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class BaseComponentActivity extends Activity implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The plain factory; Hilt's activities give the graph's (InjectableActivity). */
    public ViewModelFactory getDefaultFactory() {
        return new ViewModelFactory();
    }

    /** Results of the launchers composed here go back to them (ComponentActivity's result registry). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!PermissionRequester.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
