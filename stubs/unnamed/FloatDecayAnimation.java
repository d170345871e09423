// Stands in for androidx.compose.foundation.gestures.ScrollScope as a decay animation scrolls through it (decay is scrollBy: it answers the delta consumed).
package unnamed;

public interface FloatDecayAnimation {
    float decay(float delta);
}
