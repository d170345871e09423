// Stands in for PasswordVisualTransformation: the field shows its text masked.
package unnamed;

public final class MaskTransform extends VisualTransform {
}
