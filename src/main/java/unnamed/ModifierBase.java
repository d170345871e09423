package unnamed;

public abstract class ModifierBase implements ModifierContract, ModifierTrait {}
