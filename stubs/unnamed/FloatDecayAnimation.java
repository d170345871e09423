// Stands in for androidx.compose.foundation.gestures.ScrollScope as a decay animation scrolls through it (no member is called here).
package unnamed;

public interface FloatDecayAnimation {
}
