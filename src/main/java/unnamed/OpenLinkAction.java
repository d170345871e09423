package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Kind 0: a link row's click, which opens the link in the browser. */
public final class OpenLinkAction implements Action {
    public final Context context;
    public final String link;
    public final byte kind;

    public OpenLinkAction(Context context, String link, byte kind) {
        this.context = context;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object run() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return UnitValue.INSTANCE;
    }
}
