/*
 * Draws the shape at the IntState index, rotated about the canvas centre, scaled to the canvas
 * size times scale and centred on the canvas. The canvas is saved before the rotation and restored
 * in finally.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 旋转路径绘制器，按动画值旋转画布、变换路径并绘制
 */
public final class RotatingPathDrawer implements Function1 {
    public final Animator rotationAngle;
    public final Animator sweepAngle;
    public final FloatState baseRotation;
    public final List painters;
    public final TransformablePath pathHolder;
    public final float scale;
    public final float[] matrix;
    public final long pivotOffset;
    public final IntState stateHolder;

    public RotatingPathDrawer(Animator rotationAngle, Animator sweepAngle, FloatState baseRotation, List painters, TransformablePath pathHolder, float scale, float[] matrix, long pivotOffset, IntState stateHolder) {
        this.rotationAngle = rotationAngle;
        this.sweepAngle = sweepAngle;
        this.baseRotation = baseRotation;
        this.painters = painters;
        this.pathHolder = pathHolder;
        this.scale = scale;
        this.matrix = matrix;
        this.pivotOffset = pivotOffset;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object drawScope) {
        LayoutDrawScope scope = (LayoutDrawScope) drawScope;
        float rotation = ((Number)this.rotationAngle.currentValue()).floatValue();
        float startAngle = (this.baseRotation.getFloatValue()) + (90.0f) * rotation;
        // The rotation equals baseRotation + 90 × the rotation value + the sweep value; for
        // example base 10, rotation 0.5 and sweep 30 give 55 + 30 = 85 degrees.
        float sweep = ((Number)this.sweepAngle.currentValue()).floatValue() + startAngle;
        long center = scope.canvasScope.getCenter();
        CanvasScope canvasScope = scope.canvasScope;
        DrawContextImpl drawContext = canvasScope.drawContext;
        long savedSize = drawContext.getSize();
        // The canvas is saved before rotating and restored in finally, so the rotation does not
        // carry into later drawing even if drawing throws.
        drawContext.getCanvas().save();
        try {
            ((DrawTransform)drawContext.transform).rotate(sweep, center);
            // The path is rebuilt from the painters entry at the current state index, using the
            // rotation value; an index outside the list throws.
            PathBuilder.buildPath((ShapeSpec) this.painters.get(this.stateHolder.getIntValue()), rotation, this.pathHolder);
            long aspectRatio = canvasScope.getSize();
            MatrixMath.reset(this.matrix);
            // The size packs the width's float bits in the high 32 bits and the height's in the
            // low 32 bits; a 200×100 canvas with scale 0.5 scales the path by 100 and 50.
            MatrixMath.scale(this.matrix, Float.intBitsToFloat((int)(aspectRatio >> 32)) * this.scale, Float.intBitsToFloat((int)(aspectRatio & 4294967295L)) * this.scale);
            Matrix matrix = this.pathHolder.matrix;
            Matrix matrix2 = matrix;
            // The Android Matrix is created on first use and stored on pathHolder, so later frames
            // reuse it.
            if (matrix == null) {
                Matrix matrix3 = new android.graphics.Matrix();
                TransformablePath path = this.pathHolder;
                path.matrix = matrix3;
                matrix2 = matrix3;
            }
            MatrixConverter.setFrom(matrix2, this.matrix);
            TransformablePath path2 = this.pathHolder;
            path2.path.transform(path2.matrix);
            // Moves the path by the canvas centre minus the centre of its bounds, which puts the
            // scaled path's centre at the canvas centre.
            this.pathHolder.translate(Offsets.minus(SizeMath.center(aspectRatio), this.pathHolder.getBounds().getCenter()));
            DrawHelpers.drawPath(scope, this.pathHolder, this.pivotOffset, FillStyle.DEFAULT, 52);
            return Unit.INSTANCE;
        } finally {
            CanvasRestorer.restore(drawContext, savedSize);
        }
    }
}
