// Stands in for the obfuscated library client whose suspend function k the Play-services continuations resume.
package unnamed;

public interface hd {
    Object k(Object input, jn0 continuation);
}
