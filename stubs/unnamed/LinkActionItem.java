// Stands in for the text classifier's menu item: an action of a TextClassification (a negative index for its own primary action) with its icon.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class LinkActionItem extends LinkItem {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public LinkActionItem(TextClassification classification, int actionIndex, Drawable icon) {
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
