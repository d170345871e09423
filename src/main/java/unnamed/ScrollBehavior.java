/*
 * Declares scrollBy, which takes a config, an available amount, two int arrays and a direction;
 * getDampingFactor returns 0 unless overridden.
 */
package unnamed;

/**
 * 滚动行为接口
 */
public interface ScrollBehavior {

    void scrollBy(
        ConfigHolder isHasGravity,
        int availableY,
        int[] itemIndex,
        Direction isHasGravity2,
        int[] fingerTouchY
    );

    /**
     * 默认返回 0。
     */
    default float getDampingFactor() {
        return 0.0f;
    }
}
