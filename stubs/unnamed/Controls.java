// Stands in for Material 3's Switch, RadioButton, TextButton, OutlinedTextField and CircularProgressIndicator
// and for Column/Row as the flows screen's lambdas compose them: each becomes its Android widget.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;

public final class Controls {
    private Controls() {}

    interface ViewMaker {
        View make(Context context);
    }

    /** A TextWatcher that only hears the text after each change. */
    abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /** A node factory whose nodes hold the view that maker makes. */
    static NodeFactory factory(ViewMaker maker) {
        return new NodeFactory() {
            @Override
            public ViewNode create(Context context) {
                return new ViewNode(context, maker.make(context));
            }
        };
    }

    private static final NodeFactory switchFactory = factory(Switch::new);
    private static final NodeFactory radioFactory = factory(RadioButton::new);
    private static final NodeFactory buttonFactory = factory(Button::new);
    private static final NodeFactory fieldFactory = factory(EditText::new);
    private static final NodeFactory progressFactory = factory(ProgressBar::new);

    /** Opens a column (vertical) or row node; the caller closes it with endGroup(true). */
    public static void startLayout(ComposerImpl composer, boolean column, UiModifier modifier) {
        startNode(composer, column ? new ColumnPolicy() : new MeasurePolicy(MeasurePolicy.ROW), modifier);
    }

    /** Opens a layout node with the policy and modifier given (either may be null); closed by endGroup(true). */
    public static void startNode(ComposerImpl composer, MeasurePolicy policy, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerCache.nodeFactory);
        } else {
            composer.useNode();
        }
        if (policy != null) {
            composer.currentNode().setPolicy(policy);
        }
        if (modifier != null) {
            composer.currentNode().setModifier(modifier);
        }
    }

    public static void switchControl(boolean checked, Lambda1 onCheckedChange, String description, ComposerImpl composer) {
        Switch view = (Switch) composer.emit(switchFactory).view;
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setContentDescription(description);
        view.setOnCheckedChangeListener((button, value) -> onCheckedChange.invoke(value));
        composer.endGroup(true);
    }

    /** A radio button without a click of its own (its row is the selectable part). */
    public static void radioButton(boolean selected, ComposerImpl composer) {
        RadioButton view = (RadioButton) composer.emit(radioFactory).view;
        view.setChecked(selected);
        view.setClickable(false);
        composer.endGroup(true);
    }

    public static void textButton(String label, boolean enabled, Lambda0 onClick, ComposerImpl composer) {
        Button view = (Button) composer.emit(buttonFactory).view;
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        composer.endGroup(true);
    }

    /** A text field showing value; each edit goes to onValueChange. Returns the view (for focus). */
    public static EditText textField(String value, Lambda1 onValueChange, String label, ComposerImpl composer) {
        EditText view = (EditText) composer.emit(fieldFactory).view;
        view.setHint(label);
        Object watcher = view.getTag();
        if (watcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) watcher);
        }
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
        }
        TextWatcher next = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        view.addTextChangedListener(next);
        view.setTag(next);
        composer.endGroup(true);
        return view;
    }

    public static void progress(ComposerImpl composer) {
        composer.emit(progressFactory);
        composer.endGroup(true);
    }
}
