package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

/** An action type's name as the screens show it. */
public final class ImageLoader {
    public final Object value;

    private ImageLoader(Object value) {
        this.value = value;
    }

    public static ImageLoader load(ActionType type, Context context) {
        return new ImageLoader(context.getResources().getStringArray(R.array.action_type_labels)[type.ordinal()]);
    }
}
