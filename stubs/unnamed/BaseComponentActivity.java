// Stands in for androidx.activity.ComponentActivity, the activity that screens set their Compose
// content on (ContentSetter.setContent); here a plain Activity.
package unnamed;

import android.app.Activity;

public class BaseComponentActivity extends Activity {
}
