// Stands in for the text classifier items' label lambdas (kind 13: the classification's label; 14: the remote action's title).
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function1;

public final class ActionLabel implements Function1 {
    public final Object source;
    public final byte kind;

    public ActionLabel(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        if (kind == 13) {
            CharSequence label = ((TextClassification) source).getLabel();
            return label == null ? "" : label.toString();
        }
        return ((RemoteAction) source).getTitle().toString();
    }
}
