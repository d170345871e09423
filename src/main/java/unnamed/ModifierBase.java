/*
 * An empty abstract base that joins UiModifier.Element and ModifierTrait for subclasses to extend.
 */
package unnamed;

public abstract class ModifierBase implements UiModifier.Element, ModifierTrait {}
