// Stands in for Compose's Color(x, y, z, alpha, colorSpace) (as a); w the cached Filled.Edit icon.
package unnamed;

public final class r70 {
    private r70() {
    }

    /** androidx.compose.ui.graphics.ColorKt.Color(x, y, z, alpha, colorSpace) (as a), packed by the library in the color space of that id. */
    public static long a(float v0, float v1, float v2, float alpha, qd0 colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(v0, v1, v2, alpha,
                androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release(colorSpace.id));
    }

    private static e62 edit;

    /** Icons.Filled.Edit (the pencil), built once; its rounded tip corners drawn as straight segments. */
    public static e62 w() {
        if (edit == null) {
            d62 builder = new d62("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            java.util.ArrayList<Object> path = new java.util.ArrayList<>();
            float[] body = {3.0F, 17.25F, 3.0F, 21.0F, 6.75F, 21.0F, 17.81F, 9.94F, 14.06F, 6.19F};
            float[] tip = {20.71F, 7.04F, 20.71F, 5.63F, 18.37F, 3.29F, 16.96F, 3.29F, 15.13F, 5.12F, 18.88F, 8.87F};
            for (float[] shape : new float[][] {body, tip}) {
                path.add(new wn3(shape[0], shape[1]));
                for (int i = 2; i < shape.length; i += 2) {
                    path.add(new vn3(shape[i], shape[i + 1]));
                }
                path.add(sn3.c);
            }
            d62.a(builder, path, 0, new fn4(hd0.b));
            edit = builder.b();
        }
        return edit;
    }
}
