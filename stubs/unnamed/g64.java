// Stands in for the text selection's word-boundary lookup: the packed TextRange of the word at an offset.
package unnamed;

public interface g64 {
    long h(la4 layout, int offset);
}
