/*
 * Renders a flow's icon to a square ARGB bitmap: a solid background colour from the entry, then
 * the vector icon in white, scaled to fit and centred. drawVectorGroup walks the vector tree
 * recursively and composes each group's transform onto its parent's before any paths are drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import kotlin.math.MathKt;

public abstract class IconRenderer {
    public static final long defaultColor = ColorUtils.color(4282278877L);

    public static final int defaultFlags = 0;

    public static void drawVectorGroup(Canvas canvas, VectorGroup group, Matrix matrix, Paint paint) {
        Matrix matrix2 = new Matrix();
        float f = group.pivotX;
        float f2 = group.pivotY;
        // The local transform moves the pivot to the origin, scales and rotates there, then moves
        // back and adds the group's translation.
        matrix2.postTranslate(-f, -f2);
        matrix2.postScale(group.scaleX, group.scaleY);
        matrix2.postRotate(group.rotation);
        matrix2.postTranslate(f + group.translationX, f2 + group.translationY);
        Matrix matrix3 = new Matrix(matrix);
        // preConcat applies the group transform before the inherited one. Working on a copy leaves
        // the caller's matrix unchanged for sibling nodes.
        matrix3.preConcat(matrix2);
        for (VectorNode node : (ArrayList<VectorNode>) group.children) {
            if (node instanceof VectorGroup) {
                drawVectorGroup(canvas, (VectorGroup) node, matrix3, paint);
            } else if (node instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) node;
                List list = vectorPath.pathData;
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(list);
                PathWrapper wrapper = ModifierSizing.toPath(arrayList2, PathFactory.create());
                wrapper.setFillType(vectorPath.fillType);
                wrapper.path.transform(matrix3);
                canvas.drawPath(wrapper.path, paint);
            } else {
                Branches.unexpected();
                // Any node that is neither a group nor a path stops drawing the rest of this group
                // once Branches.unexpected has been called.
                break;
            }
        }
    }

    public static Bitmap renderIcon(Context context, FlowEntry entry) {
        context.getClass();
        entry.getClass();
        String text = entry.icon;
        String background = entry.iconColor;
        float density = context.getResources().getDisplayMetrics().density;
        // The side is 108 dp in pixels, at least 1, and the icon must fit a 44 dp box. With
        // density 2 and a 24×24 viewport: side 216, scale 88/24 ≈ 3.67, offset (216−88)/2 = 64.
        int i = MathKt.roundToInt(108.0f * density);
        if (i < 1) {
            i = 1;
        }
        float f = 44.0f * density;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        ColorState resolvedColor = ColorResolver.colorFor(background);
        // Falls back to defaultColor when the entry's colour does not resolve.
        canvas.drawColor(ColorUtils.toArgb(resolvedColor != null ? resolvedColor.value : defaultColor));
        IconBitmapInfo iconInfo = ColorResolver.iconFor(text);
        float f2 = iconInfo.viewportHeight;
        float f3 = iconInfo.viewportWidth;
        float fMax = f / Math.max(f3, f2);
        Matrix matrix = new Matrix();
        matrix.postScale(fMax, fMax);
        float f4 = i;
        matrix.postTranslate((f4 - (f3 * fMax)) / 2.0f, (f4 - (f2 * fMax)) / 2.0f);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        drawVectorGroup(canvas, iconInfo.root, matrix, paint);
        return bitmapCreateBitmap;
    }
}
