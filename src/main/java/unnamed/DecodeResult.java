/*
 * Immutable pair of a decoded image and a flag saying whether it was sampled, with value equality
 * over both fields.
 */
package unnamed;

/**
 * 解码结果，包含解码后的图像和是否经过采样的标记
 */
public final class DecodeResult {

    public final DecodedImage image;

    public final boolean sampled;

    public DecodeResult(DecodedImage image, boolean sampled) {
        this.image = image;
        this.sampled = sampled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (! (other instanceof DecodeResult)) return false;
        DecodeResult that = (DecodeResult)other;
        if (!image.equals(that.image)) return false;
        if (sampled != that.sampled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields as image hash times 31 plus the flag's hash, consistent with
        // equals; image must be non-null for equals and hashCode to run.
        return image.hashCode() * 31 + Boolean.hashCode(sampled);
    }

    @Override
    public String toString() {
        return "DecodeResult(image=" + image + ", isSampled=" + sampled + ")";
    }

}
