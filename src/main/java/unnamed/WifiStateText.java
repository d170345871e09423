package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

/** A condition type's name as the screens show it. */
public final class WifiStateText {
    public final String text;

    private WifiStateText(String text) {
        this.text = text;
    }

    public static WifiStateText describe(WifiState state, Context context) {
        return new WifiStateText(context.getResources().getStringArray(R.array.condition_type_labels)[state.ordinal()]);
    }
}
