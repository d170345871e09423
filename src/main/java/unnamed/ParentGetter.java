/*
 * A function object for ViewParent.getParent: the shared INSTANCE takes a ViewParent and returns
 * its parent, which Android returns as null at the top of the hierarchy.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionReferenceBase implements Lambda1 {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewParent parent;
        ViewParent viewParent = (ViewParent) obj;
        parent = viewParent.getParent();
        return parent;
    }
}
