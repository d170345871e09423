/*
 * Four provider kinds; their declaration order fixes each ordinal.
 */
package unnamed;

public enum ProviderType {
   GEMINI_KEY,
   CUSTOM_URL,
   CUSTOM_KEY,
   CUSTOM_MODEL;
}
