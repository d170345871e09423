package unnamed;

/**
 * The companion of {@link GenerateContentResponse}.
 */
public final class GenerateContentResponseCompanion {
}
