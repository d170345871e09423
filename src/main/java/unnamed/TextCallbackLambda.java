package unnamed;

/** A click that hands a fixed text to a callback (kind 3: the run detail's report to its copy action). */
public final class TextCallbackLambda implements gq1 {
    public final rq1 onText;
    public final String text;
    public final byte kind;

    public TextCallbackLambda(rq1 onText, String text, byte kind) {
        this.onText = onText;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onText.invoke(text);
        return qb5.a;
    }
}
