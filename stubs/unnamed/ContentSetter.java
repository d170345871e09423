// Stands in for androidx.activity.compose.ComponentActivityKt.setContent: composes the content
// into a FrameLayout that becomes the activity's content view.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class ContentSetter {
    public static void setContent(Activity activity, Lambda2 content) {
        FrameLayout root = new FrameLayout(activity);
        ComposerCore composer = new ComposerCore(activity, root);
        root.setTag(composer);
        // The activity's window lets go of its views when the activity is destroyed.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                composer.dispose();
            }
        });
        activity.setContentView(root);
        composer.setContent(content);
    }
}
