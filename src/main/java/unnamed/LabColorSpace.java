/*
 * Colour space with two modes chosen by variant. In mode 0 it converts between CIE Lab and XYZ
 * against the reference white fx3.r: d returns X and Y packed into a long, e returns Z, and f
 * converts XYZ to clamped Lab before passing it to r70.a. In any other mode, d and e pass
 * components through, clamped to [-2, 2], and f does the same. a and b report each component's
 * upper and lower limits, which match those clamps.
 */
package unnamed;

public final class LabColorSpace extends qd0 {
   // 0 selects CIE Lab; any other value clamps every component to [-2, 2].
   public final byte variant;

   public LabColorSpace(String name, long model, int id, byte variant) {
      super(name, model, id);
      this.variant = variant;
   }

   @Override
   public final float a(int component) {
      switch (this.variant) {
         case 0:
            return component != 0 ? 128.0F : 100.0F;
         default:
            return 2.0F;
      }
   }

   @Override
   public final float b(int component) {
      switch (this.variant) {
         case 0:
            return component == 0 ? 0.0F : -128.0F;
         default:
            return -2.0F;
      }
   }

   @Override
   public final long d(float v0, float v1, float v2) {
      long low;
      long high;
      switch(this.variant) {
         case 0: {
            if (v0 < 0.0F) {
               v0 = 0.0F;
            }
            if (v0 > 100.0F) {
               v0 = 100.0F;
            }
            if (v1 < -128.0F) {
               v1 = -128.0F;
            }
            // For example, white (100, 0, 0) gives fy = fx = 1, so x = ref[0] and y = ref[1].
            float fy = (v0 + 16.0F) / 116.0F;
            float fx = (v1 > 128.0F ? 128.0F : v1) * 0.002F + fy;
            // This is the piecewise Lab inverse: above the 6/29 threshold it cubes, and below it
            // uses the linear segment.
            float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
            float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
            float[] reference = fx3.r;
            long xBits = Float.floatToRawIntBits(x * reference[0]);
            low = Float.floatToRawIntBits(y * reference[1]);
            high = xBits << 32;
            break;
         }
         default: {
            if (v0 < -2.0F) {
               v0 = -2.0F;
            }
            if (v0 > 2.0F) {
               v0 = 2.0F;
            }
            if (v1 < -2.0F) {
               v1 = -2.0F;
            }
            float clampedV1 = v1 > 2.0F ? 2.0F : v1;
            long v0Bits = Float.floatToRawIntBits(v0);
            low = Float.floatToRawIntBits(clampedV1);
            high = v0Bits << 32;
            break;
         }
      }
      // The mask is needed because low came from a sign-extended int, so a negative float would
      // otherwise fill the high half with ones.
      return high | low & 0xffffffffL;
   }

   @Override
   public final float e(float v0, float v1, float v2) {
      switch(this.variant) {
         case 0: {
            if (v0 < 0.0F) {
               v0 = 0.0F;
            }
            if (v0 > 100.0F) {
               v0 = 100.0F;
            }
            if (v2 < -128.0F) {
               v2 = -128.0F;
            }
            float fz = (v0 + 16.0F) / 116.0F - (v2 > 128.0F ? 128.0F : v2) * 0.005F;
            return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * fx3.r[2];
         }
         default:
            if (v2 < -2.0F) {
               v2 = -2.0F;
            }
            return v2 > 2.0F ? 2.0F : v2;
      }
   }

   @Override
   public final long f(float x, float y, float z, float alpha, qd0 target) {
      switch(this.variant) {
         case 0: {
            float[] reference = fx3.r;
            float xr = x / reference[0];
            float yr = y / reference[1];
            float zr = z / reference[2];
            float fx = xr > 0.008856452F ? (float)Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
            float fy;
            if (yr > 0.008856452F) {
               fy = (float)Math.cbrt(yr);
            } else {
               fy = yr * 7.787037F + 0.13793103F;
            }
            float fz = zr > 0.008856452F ? (float)Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
            float lightness = 116.0F * fy - 16.0F;
            float labA = (fx - fy) * 500.0F;
            float labB = (fy - fz) * 200.0F;
            // The results are clamped to the same ranges a and b report, before r70.a encodes them
            // for target.
            if (lightness < 0.0F) {
               lightness = 0.0F;
            }
            if (lightness > 100.0F) {
               lightness = 100.0F;
            }
            if (labA < -128.0F) {
               labA = -128.0F;
            }
            if (labA > 128.0F) {
               labA = 128.0F;
            }
            if (labB < -128.0F) {
               labB = -128.0F;
            }
            return r70.a(lightness, labA, labB > 128.0F ? 128.0F : labB, alpha, target);
         }
         default: {
            if (x < -2.0F) {
               x = -2.0F;
            }
            if (x > 2.0F) {
               x = 2.0F;
            }
            if (y < -2.0F) {
               y = -2.0F;
            }
            if (y > 2.0F) {
               y = 2.0F;
            }
            if (z < -2.0F) {
               z = -2.0F;
            }
            return r70.a(x, y, z > 2.0F ? 2.0F : z, alpha, target);
         }
      }
   }
}
