// Stands in for androidx.compose.runtime.ComposerImpl with its slot table, applier and recomposer:
// it runs lowered composables straight into Android views. Nothing is skipped; remembered values
// are kept per group in the order they are read, so state survives recomposition.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class ComposerImpl implements ComposerHandle, Composer, UiComposer {
    private static final int NODE_KEY = 125;
    private static final Set<ComposerImpl> live = Collections.newSetFromMap(new WeakHashMap<>());

    /** A remembered value that must hear when it leaves the composition (an effect's job, a disposable). */
    public interface Forgettable {
        void forgotten();
    }

    /** A group: its key, its remembered slots and child groups in order, and its node if it has one. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ViewNode node;
        int slotCursor;
        int childCursor;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    public final Context context;
    /** True while the current group is new in this pass (createNode rather than useNode). */
    public boolean inserting;
    public long compositeKeyHash;
    /** The same hash under the name other callers read. */
    public long compoundKeyHash;
    /** And under the name the settings fields read. */
    public long compoundKey;
    final Map<CompositionKey, Object> locals = new HashMap<>();
    private final Group root = new Group(0, null);
    private final ViewNode rootNode;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewNode> nodes = new ArrayList<>();
    private final ArrayList<Long> hashes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Lambda2 content;
    private boolean scheduled;
    private boolean composing;

    public ComposerImpl(Context context, ViewGroup rootView) {
        this.context = context;
        this.rootNode = new ViewNode(context, rootView);
        live.add(this);
    }

    /** A state write: every live composition composes again on the main looper. */
    public static void invalidateAll() {
        for (ComposerImpl composer : new ArrayList<>(live)) {
            composer.invalidate();
        }
    }

    /** A write made while this composer composes is already seen by the rest of the pass. */
    public void invalidate() {
        if (!scheduled && !composing && content != null) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    public void setContent(Lambda2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the whole content again against the kept groups, then puts the views in place. */
    public void recompose() {
        scheduled = false;
        if (content == null) {
            return;
        }
        composing = true;
        try {
            groups.clear();
            nodes.clear();
            hashes.clear();
            root.slotCursor = 0;
            root.childCursor = 0;
            groups.add(root);
            rootNode.pending.clear();
            nodes.add(rootNode);
            compositeKeyHash = 0;
            compoundKeyHash = 0;
            compoundKey = 0;
            inserting = root.children.isEmpty();
            // Arguments are resolved afresh on every pass (nothing restarts from a captured scope),
            // so the content gets no "forced" bit and composables compute their defaults.
            content.invoke(this, 0);
            trim(root);
            rootNode.applyChildren();
        } finally {
            composing = false;
        }
    }

    /** The composition ends: every remembered value is forgotten (effects are cancelled). */
    public void dispose() {
        content = null;
        live.remove(this);
        forgetAll(root);
        root.children.clear();
        root.slots.clear();
    }

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    private void start(int key, Object dataKey) {
        Group parent = current();
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                found = parent.children.remove(i);
                break;
            }
        }
        inserting = found == null;
        if (found == null) {
            found = new Group(key, dataKey);
        }
        parent.children.add(parent.childCursor++, found);
        found.slotCursor = 0;
        found.childCursor = 0;
        groups.add(found);
        hashes.add(compositeKeyHash);
        compositeKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        compoundKeyHash = compositeKeyHash;
        compoundKey = compositeKeyHash;
    }

    private static void trim(Group group) {
        while (group.children.size() > group.childCursor) {
            forgetAll(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private static void forgetAll(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            forgetAll(child);
        }
    }

    private static void forget(Object slot) {
        if (slot instanceof Forgettable) {
            ((Forgettable) slot).forgotten();
        }
    }

    /** Closes the current group; a node group also puts its children's views into its view. */
    public void endGroup(boolean isNode) {
        Group group = groups.remove(groups.size() - 1);
        trim(group);
        compositeKeyHash = hashes.remove(hashes.size() - 1);
        compoundKeyHash = compositeKeyHash;
        compoundKey = compositeKeyHash;
        if (isNode) {
            nodes.remove(nodes.size() - 1).applyChildren();
        }
        inserting = false;
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void startGroup(int key) {
        start(key, null);
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startKeyedGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public ComposerImpl startRestartGroup(int key) {
        start(key, null);
        return this;
    }

    /** The whole content is composed again on every pass, so no scope is kept for a restart. */
    public ScopeUpdate endRestartGroup() {
        endGroup(false);
        return null;
    }

    /** The group that holds a composable's default-argument expressions. */
    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        endGroup(false);
    }

    /** Defaults are computed on every pass here, so they never need recomputing. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Nothing is skipped here: every body runs on every pass. */
    public boolean shouldExecute(int forced, boolean dirty) {
        return true;
    }

    public void skipToGroupEnd() {
        current().childCursor = current().children.size();
        current().slotCursor = current().slots.size();
    }

    public Object rememberedValue() {
        Group group = current();
        int index = group.slotCursor++;
        return index < group.slots.size() ? group.slots.get(index) : EmptyMarker.INSTANCE;
    }

    public void updateRememberedValue(Object value) {
        Group group = current();
        int index = group.slotCursor - 1;
        while (group.slots.size() <= index) {
            group.slots.add(EmptyMarker.INSTANCE);
        }
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
        }
    }

    /** True when the value differs from the one this slot held in the last pass (or on the first). */
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == EmptyMarker.INSTANCE || !Objects.equals(last, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public void startReusableNode() {
        start(NODE_KEY, null);
        inserting = current().node == null;
    }

    public void createNode(NodeFactory factory) {
        Group group = current();
        group.node = factory.create(context);
        useNode();
    }

    public void useNode() {
        ViewNode node = current().node;
        nodes.get(nodes.size() - 1).pending.add(node);
        node.pending.clear();
        nodes.add(node);
    }

    /**
     * Opens a node group for a leaf view of the given factory (closed by endGroup(true)); the
     * factory is part of the group's key, so a different kind of view is never reused.
     */
    public ViewNode emit(NodeFactory factory) {
        start(NODE_KEY, factory);
        if (current().node == null) {
            createNode(factory);
        } else {
            useNode();
        }
        return currentNode();
    }

    /** The node opened by the last createNode or useNode. */
    public ViewNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    public Object consume(CompositionKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue(this);
    }

    public Object read(CompositionKey key) {
        return consume(key);
    }

    public LocalScope measureScope() {
        return new LocalScope(new HashMap<>(locals));
    }

    public LocalMap currentCompositionLocalMap() {
        return measureScope();
    }

    public LocalMap currentLocalMap() {
        return measureScope();
    }

    // The member names of the lowered code (see rr1): S inserting, T compositeKeyHash.
    public boolean S;
    public long T;

    private void sync() {
        S = inserting;
        T = compositeKeyHash;
    }

    public boolean U(int forced, boolean dirty) {
        return shouldExecute(forced, dirty);
    }


    public void i0() {
        startReusableNode();
        sync();
    }

    public void k(NodeFactory factory) {
        createNode(factory);
    }

    public void r0() {
        useNode();
    }

    public void e0(int key) {
        startReplaceGroup(key);
        sync();
    }

    public void q(boolean isNode) {
        endGroup(isNode);
        sync();
    }

    public void X() {
        skipToGroupEnd();
    }

    public Object j(CompositionKey key) {
        return consume(key);
    }

    public Object P() {
        return rememberedValue();
    }

    public void o0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    public boolean d(int value) {
        return changedInt(value);
    }

    public void g0(int key) {
        startRestartGroup(key);
        sync();
    }

    public MeasureCache l() {
        return new MeasureCache(new HashMap<>(locals));
    }

    public ScopeUpdate u() {
        return (ScopeUpdate) endRestartGroup();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void Z() {
        startDefaults();
    }

    public void r() {
        endDefaults();
    }

    public boolean e(long value) {
        return changedLong(value);
    }
}
