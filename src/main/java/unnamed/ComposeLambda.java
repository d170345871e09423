/*
 * Holds up to three captured values and a kind byte, and d switches on that byte to run one of
 * fifteen bodies. Most bodies take a receiver, an rr1 and a boxed int flag word. They adjust the
 * flags, call U, and then either emit content or call X. Objects read through P are rebuilt and
 * stored with o0 only when a change check is true or P returns kh0.a. Kinds 0, 2 and 4 lay out
 * content from padding, 3 builds a column with a nested row, 7 computes a rounded outline, and 12
 * assembles a plain-text run report. Every path returns qb5.a except the two unreachable branches
 * in kind 12, which return null.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements wq1 through the single method d. Because kind and the three slots are final, the
 * constructor used fixes which branch of d runs for the object's whole life.
 */
public final class ComposeLambda implements wq1
{
    /**
     * Branch selector for d. Values 0 to 13 pick the matching case, and any other byte value,
     * including negatives, falls to the default branch.
     */
    public final byte kind;
    /**
     * The three slots are untyped, and each branch of d casts them to the types it expects. A kind
     * paired with values of other types fails with ClassCastException when d runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * Always builds kind 10. It stores context in first, onSelect in second and expanded in third,
     * which is the layout case 10 reads back.
     */
    public ComposeLambda(final rq1 onSelect, final Context context, final c63 expanded) {
        this.kind = 10;
        this.second = onSelect;
        this.first = context;
        this.third = expanded;
    }
    
    @Override
    public final Object d(Object o, Object o2, Object o3) {
        // kh0.a is the value P results are compared against. When P returns it, a new object is
        // always created and stored with o0, whatever the change checks say.
        final ns empty = kh0.a;
        final qb5 unit = qb5.a;
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the list from first, the selection from third (any type, passed
                // only through f) and the callback from second.
                final List list = (List)this.first;
                final Object selected = this.third;
                final rq1 onSelect = (rq1)this.second;
                final jl3 padding = (jl3)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                // getClass() throws NullPointerException on a null padding, so a null receiver
                // fails before anything is emitted; the same call guards the receiver in the later
                // branches.
                padding.getClass();
                // When bits 0x6 of changed are clear, one of them is filled in from f(padding): 4
                // if f is true, 2 otherwise. Example: changed 0 with f true becomes 4.
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // U gets bit 0x1 and whether the masked flags differ from 0x12. Example: changed
                // 0x12 masks to 0x12, so the second argument is false, while changed 0x14 masks to
                // 0x10, so it is true. A false result from U sends the branch to X instead of
                // emitting anything.
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // The empty and non-empty paths open e0 with different keys, and each path
                    // closes its own e0 with q(false).
                    if (list.isEmpty()) {
                        composer.e0(-850630139);
                        final t23 boxModifier = g34.M(g34.L(sj4.c, padding), 32.0f);
                        final oy2 measurePolicy = h10.c(cy1.n, false);
                        final int compositeKey = Long.hashCode(composer.T);
                        final kp3 locals = composer.l();
                        final t23 materialized = pv.I(composer, boxModifier);
                        eh0.c.getClass();
                        // After i0, k with vi2.V runs when S is true and r0 runs otherwise. The
                        // up4.N calls then pass the policy, locals, key and materialized modifier
                        // in that order, with up4.L between key and modifier.
                        composer.i0();
                        if (composer.S) {
                            composer.k(vi2.V);
                        }
                        else {
                            composer.r0();
                        }
                        up4.N(composer, l32.p, measurePolicy);
                        up4.N(composer, l32.o, locals);
                        final Integer key = compositeKey;
                        up4.N(composer, l32.q, key);
                        up4.L(composer);
                        up4.N(composer, l32.n, materialized);
                        final String text = go4.C(R.string.widget_no_flows, composer);
                        final d31 themeLocal = px2.a;
                        final c25 style = ((nx2)composer.j(themeLocal)).b.k;
                        b15.b(text, null, ((nx2)composer.j(themeLocal)).a.s, 0L, null, 0L, null, new jv4(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                        // q(true) pairs with the i0 above, and q(false) pairs with the e0 that
                        // opened this path.
                        composer.q(true);
                        composer.q(false);
                    }
                    else {
                        composer.e0(-850101372);
                        // Adds 8 to padding.d() and 24 to padding.c(). Example: padding.d() 56 and
                        // padding.c() 0 give 64 and 24, with zeros in the first and third slots
                        // and 5 as the last argument.
                        final ll3 contentPadding = g34.m(0.0f, padding.d() + 8.0f, 0.0f, padding.c() + 24.0f, 5);
                        final t23 listModifier = jw3.C(sj4.c);
                        // The non-short-circuit | makes all three checks run on every pass. A new
                        // ListLambda is built only if one of them is true or nothing is cached.
                        final boolean changedArgs = composer.h(list) | composer.f(selected) | composer.f(onSelect);
                        Object content = composer.P();
                        if (changedArgs || content == empty) {
                            content = new ListLambda(list, selected, onSelect, (byte)1);
                            composer.o0(content);
                        }
                        // qx1.b receives the cached ListLambda together with the padding values
                        // computed above and the listModifier.
                        qx1.b(6, 506, null, null, null, composer, null, (rq1)content, null, listModifier, contentPadding, false);
                        composer.q(false);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                final ValueType option = (ValueType)this.first;
                final c63 expanded = (c63)this.third;
                final rq1 onSelect = (rq1)this.second;
                final i91 scope = (i91)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                scope.getClass();
                if ((changed & 0x6) == 0x0) {
                    // Here bit 0x8 of changed decides whether f or h checks the scope before 4 or
                    // 2 is set.
                    changed |= (((changed & 0x8) == 0x0) ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final String name = option.name();
                    final t23 fieldModifier = i91.a(scope, sj4.a);
                    Object onValueChange = composer.P();
                    // There is no change check here. This SimpleLambda, and the CloseMenuAction below,
                    // are built once and then kept, so they must not capture anything that varies
                    // between calls.
                    if (onValueChange == empty) {
                        onValueChange = new SimpleLambda((byte)13);
                        composer.o0(onValueChange);
                    }
                    o13.b(name, (rq1)onValueChange, fieldModifier, false, true, null, ea2.q, null, null, ea2.v(1488081908, new DropdownArrowLambda(expanded, (byte)11), composer), null, null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    // The current Boolean is read from expanded on each pass and handed to pv0.b;
                    // a null value would fail on unboxing.
                    final boolean isExpanded = (Boolean)expanded.getValue();
                    Object onDismiss = composer.P();
                    if (onDismiss == empty) {
                        onDismiss = new CloseMenuAction(expanded, (byte)3);
                        composer.o0(onDismiss);
                    }
                    // 0x188 is combined with bits 0xE of changed. Example: changed 0x6 passes
                    // 0x18E, and changed 0x4 passes 0x18C.
                    pv0.b(scope, isExpanded, (gq1)onDismiss, null, null, false, null, 0L, 0.0f, ea2.v(969030733, new CallbackLambda(onSelect, expanded, (byte)12), composer), composer, 0x188 | (changed & 0xE));
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                final c63 state = (c63)this.first;
                final ItemsModel items = (ItemsModel)this.third;
                final c63 otherState = (c63)this.second;
                final jl3 padding = (jl3)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                padding.getClass();
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // Adds 96 to padding.c() and keeps padding.d() unchanged. Example: padding.c()
                    // 48 gives 144.
                    final ll3 contentPadding = g34.m(0.0f, padding.d(), 0.0f, padding.c() + 96.0f, 5);
                    final mb1 fillSize = sj4.c;
                    // The rebuild check covers state and items. otherState is passed to
                    // ContentLambda without a check of its own.
                    final boolean changedArgs = composer.f(state) | composer.h(items);
                    Object content = composer.P();
                    if (changedArgs || content == empty) {
                        content = new ContentLambda(state, otherState, items, (byte)28);
                        composer.o0(content);
                    }
                    qx1.b(6, 506, null, null, null, composer, null, (rq1)content, null, fillSize, contentPadding, false);
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                final wt0 pagerState = (wt0)this.first;
                final gq1 onDone = (gq1)this.third;
                final zo0 scope = (zo0)this.second;
                final jl3 padding = (jl3)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                padding.getClass();
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final t23 columnModifier = g34.L(sj4.c, padding);
                    // The column opens with the first i0 and the row with the second. Both are
                    // closed by the two q(true) calls at the end, row first.
                    final ae0 columnPolicy = yd0.a(of.d, cy1.v, composer, 0);
                    final int compositeKey = Long.hashCode(composer.T);
                    final kp3 locals = composer.l();
                    final t23 materialized = pv.I(composer, columnModifier);
                    eh0.c.getClass();
                    composer.i0();
                    final boolean inserting = composer.S;
                    final i22 factory = vi2.V;
                    if (inserting) {
                        composer.k(factory);
                    }
                    else {
                        composer.r0();
                    }
                    final dh0 setMeasurePolicy = l32.p;
                    up4.N(composer, setMeasurePolicy, columnPolicy);
                    final dh0 setLocals = l32.o;
                    up4.N(composer, setLocals, locals);
                    final Integer key = compositeKey;
                    final dh0 setCompositeKey = l32.q;
                    up4.N(composer, setCompositeKey, key);
                    up4.L(composer);
                    final dh0 setModifier = l32.n;
                    up4.N(composer, setModifier, materialized);
                    final t23 weight = new dk2(1.0f, true);
                    final mb1 fillWidth = sj4.a;
                    az2.a(pagerState, weight.P(fillWidth), null, null, null, null, false, null, null, null, composer, 0);
                    // k() is read once here for fx3.f and again below for the last-page test, each
                    // time from pagerState directly.
                    final int currentPage = pagerState.k();
                    final ky centerHorizontally = cy1.w;
                    fx3.f(currentPage, 6, composer, g34.O(new n02(centerHorizontally), 0.0f, 12.0f, 1));
                    final t23 rowModifier = g34.N(fillWidth, 24.0f, 16.0f);
                    final c44 rowPolicy = b44.a(of.h, cy1.t, composer, 54);
                    final int rowKey = Long.hashCode(composer.T);
                    final kp3 rowLocals = composer.l();
                    final t23 rowMaterialized = pv.I(composer, rowModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.k(factory);
                    }
                    else {
                        composer.r0();
                    }
                    up4.N(composer, setMeasurePolicy, rowPolicy);
                    up4.N(composer, setLocals, rowLocals);
                    ib0.l(rowKey, composer, setCompositeKey, composer);
                    up4.N(composer, setModifier, rowMaterialized);
                    boolean lastPage;
                    // lastPage is true only when k() returns exactly 2; any other index, including
                    // values above 2, gives false.
                    if (pagerState.k() == 2) {
                        lastPage = true;
                    }
                    else {
                        lastPage = false;
                    }
                    uv.l(onDone, null, false, null, null, null, ud5.i, composer, 805306368, 510);
                    // g(lastPage) is part of the check because FlagActionLambda captures lastPage
                    // by value. The handler is rebuilt when k() moves onto or off index 2.
                    final boolean changedArgs = composer.g(lastPage) | composer.f(onDone) | composer.h(scope) | composer.f(pagerState);
                    Object onNext = composer.P();
                    if (changedArgs || onNext == empty) {
                        final FlagActionLambda click = new FlagActionLambda((byte)1, onDone, scope, pagerState, lastPage);
                        composer.o0(click);
                        onNext = click;
                    }
                    // FlagLambda is created fresh on every pass with the current lastPage, while
                    // the click handler comes from the cache.
                    uv.b((gq1)onNext, null, false, null, null, null, null, null, ea2.v(1342949160, new FlagLambda((byte)2, lastPage), composer), composer, 805306368, 510);
                    // These close the row and then the column opened by the two i0 calls.
                    composer.q(true);
                    composer.q(true);
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                final PageModel model = (PageModel)this.first;
                final Context context = (Context)this.second;
                final String text = (String)this.third;
                final jl3 padding = (jl3)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                padding.getClass();
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // Adds 24 to padding.c() and keeps padding.d(). Example: padding.c() 0 gives
                    // 24.
                    final ll3 contentPadding = g34.m(0.0f, padding.d(), 0.0f, padding.c() + 24.0f, 5);
                    // text is captured by ContentLambda but is not part of the check; only model
                    // and context trigger a rebuild.
                    final boolean changedArgs = composer.h(model) | composer.h(context);
                    Object content = composer.P();
                    if (changedArgs || content == empty) {
                        content = new ContentLambda(model, text, context, (byte)0);
                        composer.o0(content);
                    }
                    // Passes 0 and 507 where kinds 0 and 2 pass 6 and 506, and passes null where
                    // they pass a modifier.
                    qx1.b(0, 507, null, null, null, composer, null, (rq1)content, null, null, contentPadding, false);
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 5: {
                final gq1 onFirst = (gq1)this.first;
                final gq1 onDismiss = (gq1)this.third;
                final gq1 onSecond = (gq1)this.second;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                scope.getClass();
                // The flag word is used as given, without the 0x6 adjustment. U gets bit 0x1 and
                // whether changed & 0x11 differs from 16. Example: changed 16 gives false, and
                // changed 17 gives true.
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    final vf0 firstLabel = lc2.k;
                    final boolean changedArgs = composer.f(onFirst) | composer.f(onDismiss);
                    Object onClick = composer.P();
                    if (changedArgs || onClick == empty) {
                        // Each ActionPairLambda captures its own action plus onDismiss, and the
                        // byte 0 or 1 picks which behaviour it runs.
                        onClick = new ActionPairLambda(onFirst, onDismiss, (byte)0);
                        composer.o0(onClick);
                    }
                    pl5.b(firstLabel, (gq1)onClick, null, lc2.l, false, null, null, composer, 3078, 500);
                    // onSecond may be null. Then only the first entry is emitted, and an e0 and
                    // q(false) pair with a different key runs in place of the second.
                    if (onSecond != null) {
                        composer.e0(-1095898487);
                        final vf0 secondLabel = lc2.m;
                        final boolean secondChanged = composer.f(onSecond) | composer.f(onDismiss);
                        Object onSecondClick = composer.P();
                        if (secondChanged || onSecondClick == empty) {
                            onSecondClick = new ActionPairLambda(onSecond, onDismiss, (byte)1);
                            composer.o0(onSecondClick);
                        }
                        pl5.b(secondLabel, (gq1)onSecondClick, null, lc2.n, false, null, null, composer, 3078, 500);
                        composer.q(false);
                    }
                    else {
                        composer.e0(-1095589045);
                        composer.q(false);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 6: {
                final lk3 range = (lk3)this.first;
                final j30 itemScope = (j30)this.third;
                final yo4 itemsState = (yo4)this.second;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    // Walks the half-open range from range.b.g() up to but not including
                    // range.a.g(). If the end is not above the start, nothing runs. Example: start
                    // 2 and end 5 visit indexes 2, 3 and 4.
                    int index = range.b.g();
                    final int end = range.a.g();
                    // getValue() is called afresh on every step, and b of the element at that
                    // index receives itemScope, composer and 6.
                    for (; index < end; index++) {
                        ((q55)((m30)itemsState.getValue()).b.get(index)).b(itemScope, composer, 6);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 7: {
                final aw0 density = (aw0)this.first;
                final s00 radiusFunction = (s00)this.third;
                final gq1 source = (gq1)this.second;
                final rh outline = (rh)o;
                final ij4 size = (ij4)o2;
                // The radius comes from applying radiusFunction to source.a() and passing field g
                // of the result through density.E.
                final float radius = density.E(((sz0)radiusFunction.invoke(source.a())).g);
                final sy3 rect = cw3.c(0L, size.a);
                // Corner radius packed as two floats (x in the high bits, y in the low bits)
                final long packed = (long)Float.floatToRawIntBits(radius) << 32 | ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
                // Unpacking recovers the same float in both halves. Example: radius 8.0 has raw
                // bits 0x41000000, packed is 0x4100000041000000, and both radiusX and radiusY read
                // back 8.0.
                final float radiusX = Float.intBitsToFloat((int)(packed >> 32));
                final float radiusY = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                final float left = rect.a;
                final float top = rect.b;
                final float right = rect.c;
                final float bottom = rect.d;
                // Repacks x high and y low. Since both halves are equal, cornerRadius equals
                // packed, and the same value is given for all four corners of the o34.
                final long cornerRadius = (long)Float.floatToRawIntBits(radiusX) << 32 | ((long)Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL);
                rh.b(outline, new o34(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                return unit;
            }
            case 8: {
                final ij0 data = (ij0)this.first;
                final rq1 onSelect = (rq1)this.second;
                final c63 expanded = (c63)this.third;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                scope.getClass();
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    // Each Pair supplies a key, used for the check and the selection, and a label,
                    // used only for the text. An empty data.c emits nothing.
                    for (Pair entry : (List<Pair>)data.c) {
                        final String key = (String)entry.getFirst();
                        final String label = (String)entry.getSecond();
                        final vf0 text = ea2.v(-898906900, new TextLambda(label, (byte)24), composer);
                        // The check includes key because SelectionLambda captures it, so a
                        // different key at the same position rebuilds that entry's handler.
                        final boolean changedArgs = composer.f(onSelect) | composer.f(key);
                        Object onClick = composer.P();
                        if (changedArgs || onClick == empty) {
                            onClick = new SelectionLambda(onSelect, key, expanded, (byte)1);
                            composer.o0(onClick);
                        }
                        pl5.b(text, (gq1)onClick, null, null, false, null, null, composer, 6, 508);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 9: {
                final Iterable values = (List)this.first;
                final rq1 onSelect = (rq1)this.second;
                final c63 expanded = (c63)this.third;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                scope.getClass();
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    // Same shape as the kind 8 loop, except that each String is both the displayed
                    // text and the selected value.
                    for (String value : (Iterable<String>)values) {
                        final vf0 text = ea2.v(-619682838, new TextLambda(value, (byte)25), composer);
                        final boolean changedArgs = composer.f(onSelect) | composer.f(value);
                        Object onClick = composer.P();
                        if (changedArgs || onClick == empty) {
                            onClick = new SelectionLambda(onSelect, value, expanded, (byte)2);
                            composer.o0(onClick);
                        }
                        pl5.b(text, (gq1)onClick, null, null, false, null, null, composer, 6, 508);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 10: {
                final rq1 onSelect = (rq1)this.second;
                final Context context = (Context)this.first;
                final c63 expanded = (c63)this.third;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                scope.getClass();
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    // Entries come from OptionLists.e rather than a captured slot.
                    // TextContextLambda also receives the context, and SelectionLambda uses byte
                    // 0.
                    for (String value : (List<String>)OptionLists.e) {
                        final vf0 text = ea2.v(1196141596, new TextContextLambda(value, context, (byte)24), composer);
                        final boolean changedArgs = composer.f(onSelect) | composer.f(value);
                        Object onClick = composer.P();
                        if (changedArgs || onClick == empty) {
                            onClick = new SelectionLambda(onSelect, value, expanded, (byte)0);
                            composer.o0(onClick);
                        }
                        pl5.b(text, (gq1)onClick, null, null, false, null, null, composer, 6, 508);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 11: {
                final vq1 firstContent = (vq1)this.first;
                final rs arrangement = (rs)this.third;
                final vq1 secondContent = (vq1)this.second;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                // zero is passed as the flag word to both content calls.
                final Integer zero = 0;
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    firstContent.f(composer, zero);
                    final ns splitArrangement = of.f;
                    // With arrangement equal to of.f, the order is firstContent, iw3.g,
                    // secondContent, iw3.g. With of.e it is firstContent, iw3.g, secondContent.
                    // With anything else only the two contents run. Intrinsics.areEqual treats two
                    // nulls as equal and null against a value as unequal.
                    if (!Intrinsics.areEqual(arrangement, splitArrangement) && !Intrinsics.areEqual(arrangement, of.e)) {
                        composer.e0(-1782334633);
                        composer.q(false);
                    }
                    else {
                        composer.e0(-1782399020);
                        iw3.g(composer, ce0.a(scope));
                        composer.q(false);
                    }
                    secondContent.f(composer, zero);
                    // Only of.f gets the trailing iw3.g.
                    if (Intrinsics.areEqual(arrangement, splitArrangement)) {
                        composer.e0(-1782236332);
                        iw3.g(composer, ce0.a(scope));
                        composer.q(false);
                    }
                    else {
                        composer.e0(-1782171945);
                        composer.q(false);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 12: {
                final RunDetail state = (RunDetail)this.first;
                final Context context = (Context)this.third;
                final rq1 onAction = (rq1)this.second;
                final d44 rowScope = (d44)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                rowScope.getClass();
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    // The report and its button appear only when state.log is set. Otherwise only an
                    // e0 and q(false) pair with a different key runs.
                    if (state.log != null) {
                        composer.e0(-2056427073);
                        context.getClass();
                        // truncated is copied before the report is built and used only at the end,
                        // where a positive count adds a plural line.
                        final int truncatedSteps = state.truncated;
                        final StringBuilder sb = new StringBuilder();
                        final ExecutionLog log = state.log;
                        // Plain-text report of the run and its steps
                        if (log != null) {
                            // An empty title falls back to R.string.run_detail_title; a null title
                            // would throw on length().
                            String title = state.title;
                            if (title.length() == 0) {
                                title = context.getString(R.string.run_detail_title);
                                title.getClass();
                            }
                            sb.append(title);
                            sb.append('\n');
                            final StepStatus status = log.status;
                            status.getClass();
                            // Ordinals 0, 1 and 2 map to success, fail and skipped. Any other
                            // ordinal calls CoroutineErrors.unreachable(), and d returns null, dropping the
                            // report.
                            final int statusOrdinal = status.ordinal();
                            int statusRes;
                            if (statusOrdinal != 0) {
                                if (statusOrdinal != 1) {
                                    if (statusOrdinal != 2) {
                                        CoroutineErrors.unreachable();
                                        return null;
                                    }
                                    statusRes = R.string.log_status_skipped;
                                }
                                else {
                                    statusRes = R.string.log_status_fail;
                                }
                            }
                            else {
                                statusRes = R.string.log_status_success;
                            }
                            final String string = context.getString(statusRes);
                            string.getClass();
                            // Locale.US keeps the timestamp digits ASCII on every device. log.triggeredAt is
                            // read as epoch milliseconds and formatted in the default time zone. A
                            // fresh SimpleDateFormat per report avoids sharing an instance of a
                            // class that is not thread-safe.
                            sb.append(StringUtil.concat(string, " · ", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(log.triggeredAt)), " · ", DurationText.format(log.executionDurationMs)));
                            sb.append('\n');
                            // The log's message line is added only when LogMessages.formatMessage
                            // returns non-null. A blank line always follows, separating the header
                            // from the steps.
                            final String logMessage = LogMessages.formatMessage(context, log.errorMessage);
                            if (logMessage != null) {
                                sb.append(logMessage);
                                sb.append('\n');
                            }
                            sb.append('\n');
                            final Iterator iterator = state.steps.iterator();
                            while (iterator.hasNext()) {
                                final ExecutionStep step = (ExecutionStep)iterator.next();
                                // Depth is capped at 3 before being passed to dr4.W with a
                                // two-space string, so deeper steps get the same indent as depth
                                // 3. Example: depth 5 is treated as 3. A negative depth is passed
                                // unchanged.
                                int depth = step.depth;
                                if (depth > 3) {
                                    depth = 3;
                                }
                                final String indent = dr4.W("  ", depth);
                                sb.append(indent);
                                // Step markers follow the same ordinal order as the header status:
                                // 0 gives [ok], 1 gives [FAIL] and 2 gives [skip]. Any other
                                // ordinal returns null as above.
                                final int stepOrdinal = step.status.ordinal();
                                String marker;
                                if (stepOrdinal != 0) {
                                    if (stepOrdinal != 1) {
                                        if (stepOrdinal != 2) {
                                            CoroutineErrors.unreachable();
                                            return null;
                                        }
                                        marker = "[skip]";
                                    }
                                    else {
                                        marker = "[FAIL]";
                                    }
                                }
                                else {
                                    marker = "[ok]";
                                }
                                sb.append(marker);
                                sb.append(' ');
                                sb.append(ImageLoader.load(step.actionType, context).value);
                                final long duration = step.durationMs;
                                // A zero or negative duration is omitted; a positive one is
                                // appended after two spaces.
                                if (duration > 0L) {
                                    sb.append("  ".concat(DurationText.format(duration)));
                                }
                                sb.append('\n');
                                final String detail = step.note;
                                if (detail != null) {
                                    // Note, message and resolvedConfig lines are indented four
                                    // spaces past the step's indent, and the note is wrapped in
                                    // square brackets.
                                    sb.append(indent + "    [" + detail + "]");
                                    sb.append('\n');
                                }
                                final String stepMessage = LogMessages.formatMessage(context, step.errorMessage);
                                if (stepMessage != null) {
                                    sb.append(indent + "    " + stepMessage);
                                    sb.append('\n');
                                }
                                final String output = step.resolvedConfig;
                                if (output != null) {
                                    // Each element yielded by the sp2 over resolvedConfig is
                                    // written as its own indented line.
                                    final sp2 lines = new sp2(output);
                                    while (lines.hasNext()) {
                                        sb.append(indent + "    " + (String)lines.next());
                                        sb.append('\n');
                                    }
                                }
                            }
                            if (truncatedSteps > 0) {
                                sb.append('\n');
                                // truncatedSteps is passed both as the plural quantity and as the
                                // format argument.
                                sb.append(context.getResources().getQuantityString(R.plurals.run_steps_truncated, truncatedSteps, Integer.valueOf(truncatedSteps)));
                                sb.append('\n');
                            }
                        }
                        final String report = sb.toString();
                        // The report is rebuilt on every pass and compared through f. The
                        // TextCallbackLambda that hands it to onAction is recreated only when
                        // onAction or the text differs.
                        final boolean changedArgs = composer.f(onAction) | composer.f(report);
                        Object onClick = composer.P();
                        if (changedArgs || onClick == empty) {
                            onClick = new TextCallbackLambda(onAction, report, (byte)3);
                            composer.o0(onClick);
                        }
                        qx2.f((gq1)onClick, null, false, null, null, of.v0, composer, 1572864, 62);
                        composer.q(false);
                    }
                    else {
                        composer.e0(-2056040751);
                        composer.q(false);
                    }
                }
                else {
                    composer.X();
                }
                return unit;
            }
            case 13: {
                final Context context = (Context)this.first;
                // retention is declared yo4 though cast from c63. It is read to mark the selected
                // option and is also captured by the click and state lambdas.
                final yo4 retention = (c63)this.third;
                final c63 dialogState = (c63)this.second;
                final ce0 scope = (ce0)o;
                final rr1 composer = (rr1)o2;
                final int changed = (Integer)o3;
                scope.getClass();
                if (composer.U(changed & 0x1, (changed & 0x11) != 16)) {
                    final String title = go4.C(R.string.settings_log_retention, composer);
                    final d31 themeLocal = px2.a;
                    final c25 titleStyle = ((nx2)composer.j(themeLocal)).b.g;
                    final q23 modifier = q23.g;
                    // The title is padded with 24, 0, 24, 8 and the description with 24, 0, 24,
                    // 16. Only the description takes a color, field s of the theme's a.
                    b15.b(title, g34.Q(modifier, 24.0f, 0.0f, 24.0f, 8.0f, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                    final String description = go4.C(R.string.settings_log_retention_desc, composer);
                    final c25 bodyStyle = ((nx2)composer.j(themeLocal)).b.k;
                    final long color = ((nx2)composer.j(themeLocal)).a.s;
                    b15.b(description, g34.Q(modifier, 24.0f, 0.0f, 24.0f, 16.0f, 2), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    // The loop runs between this e0 and the q(false) after it, producing one row
                    // per LogRetention.l entry.
                    composer.e0(706783906);
                    for (LogRetention option : (Iterable<LogRetention>)LogRetention.l) {
                        final hq2 colors = l32.g(hd0.g, composer);
                        // selected is true for the entry that is the same object as
                        // retention.getValue(), and false for every other entry.
                        final boolean selected = (LogRetention)retention.getValue() == option;
                        final y24 role = new y24(3);
                        // The check uses the option's ordinal through d and the context through h.
                        // retention and dialogState are captured by SettingLambda without a check
                        // of their own.
                        final boolean changedArgs = composer.d(option.ordinal()) | composer.h(context);
                        Object onClick = composer.P();
                        if (changedArgs || onClick == empty) {
                            onClick = new SettingLambda(option, context, retention, dialogState, (byte)11);
                            composer.o0(onClick);
                        }
                        final t23 rowModifier = ea2.x(selected, role, (gq1)onClick);
                        // Three parts are built for each row: two OptionLambda with bytes 0 and 1,
                        // and an OptionStateLambda that also receives retention.
                        ar2.f(ea2.v(-460536962, new OptionLambda(option, (byte)0), composer), rowModifier, ea2.v(-2143039461, new OptionLambda(option, (byte)1), composer), ea2.v(-1272217862, new OptionStateLambda(option, retention, (byte)25), composer), null, colors, composer, 27654, 420);
                    }
                    composer.q(false);
                    // After the loop closes, iw3.g receives sj4.e applied to the modifier with 16.
                    iw3.g(composer, sj4.e(modifier, 16.0f));
                }
                else {
                    composer.X();
                }
                return unit;
            }
            default: {
                final SettingsModel settings = (SettingsModel)this.first;
                final Context context = (Context)this.third;
                final yo4 granted = (c63)this.second;
                final gr2 scope = (gr2)o;
                final rr1 composer = (rr1)o2;
                int changed = (Integer)o3;
                scope.getClass();
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.U(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final String title = go4.C(R.string.settings_write_settings, composer);
                    final e62 icon = r70.w();
                    // isGranted is read on every pass and given to iw3.a along with both the
                    // granted and required strings.
                    final boolean isGranted = (Boolean)granted.getValue();
                    final String grantedText = go4.C(R.string.settings_granted, composer);
                    final String requiredText = go4.C(R.string.settings_write_settings_required, composer);
                    // ContextActionLambda is rebuilt when h reports a change in settings or
                    // context.
                    final boolean changedArgs = composer.h(settings) | composer.h(context);
                    Object onClick = composer.P();
                    if (changedArgs || onClick == empty) {
                        onClick = new ContextActionLambda(settings, context, (byte)4);
                        composer.o0(onClick);
                    }
                    // Only bits 0xE of the adjusted flag word are forwarded to iw3.a.
                    iw3.a(scope, title, icon, isGranted, grantedText, requiredText, (gq1)onClick, composer, changed & 0xE);
                }
                else {
                    composer.X();
                }
                return unit;
            }
        }
    }
    
    /**
     * Stores kind and the three slots in order. The trailing boolean is not kept and has no
     * effect.
     */
    public ComposeLambda(final byte kind, final Object first, final Object second, final Object third, final boolean ignored) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Parameters come as first, third, second and then kind, unlike the other general constructor.
     * Callers must match the slot order each case casts.
     */
    public ComposeLambda(final Object first, final Object third, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
