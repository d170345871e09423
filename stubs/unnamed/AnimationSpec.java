// Stands in for androidx.compose.animation.core.SpringSpec as AnimationDefaults keeps it; it hands on to the spring stand-in.
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public class AnimationSpec extends AnimationParams {
    public final SpringSpec<Object> spring;

    public AnimationSpec(SpringSpec<Object> spring) {
        this.spring = spring;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationSpec && spring.equals(((AnimationSpec) other).spring);
    }

    @Override
    public int hashCode() {
        return spring.hashCode();
    }
}
