package unnamed;

import android.content.Context;

/** A menu item's text (kind 24): the string resource option_<value>, or the value itself when there is none. */
public final class TextContextLambda implements vq1 {
    public final String value;
    public final Context context;
    public final byte kind;

    public TextContextLambda(String value, Context context, byte kind) {
        this.value = value;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        int id = context.getResources().getIdentifier("option_" + value, "string", context.getPackageName());
        String label = id == 0 ? value : context.getString(id);
        b15.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 131070);
        return qb5.a;
    }
}
