package unnamed;

import java.util.List;

/** A text page's sections (ComposeLambda 4 hands it, its text and the Context to its list content). */
public final class PageModel {
    public final List<String> sections;

    public PageModel(List<String> sections) {
        this.sections = sections;
    }
}
