// Stands in for androidx.activity.ComponentActivity: a plain Activity, since the screens compose
// into Android views through ContentSetter (back finishes it, as Activity does).
package unnamed;

import android.app.Activity;

public class BaseComponentActivity extends Activity {
}
