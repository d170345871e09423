/*
 * Builds one list row per call. It reads the item at the given index, keeps a click handler that
 * is rebuilt only when the callback or the item changes, and passes two keyed content lambdas, a
 * clickable modifier and colors to ar2.f. Both branches run the same steps. When the composer
 * finds nothing to redo, the row is skipped and X is called instead.
 */
package unnamed;

import java.util.List;

/**
 * Item content lambda taking scope, index, composer and change flags. kind 0 renders the shortcut
 * picker's ShortcutItem rows, and every other kind its ShortcutCandidate rows.
 */
public final class ScreenContentLambda implements xq1 {
    public final byte kind;
    public final List items;
    public final rq1 onItemClick;
    public final StateList itemState;

    public ScreenContentLambda(List list, rq1 onClick, StateList state, byte b) {
        this.kind = b;
        this.items = list;
        this.onItemClick = onClick;
        this.itemState = state;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                fl2 scope = (fl2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composerHandle = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Change mask: bits 1-2 for the scope, bits 4-5 for the index.
                int changed;
                // Scope bits 2 or 4 that the caller passed in are kept as given. Only when both
                // are clear does the composer's f check on the scope decide, giving 4 if true and
                // 2 if false.
                if ((intValue2 & 6) == 0) {
                    changed = intValue2 | (((rr1) composerHandle).f(scope) ? 4 : 2);
                } else {
                    changed = intValue2;
                }
                // The index bits follow the same rule: 16 or 32 is added only when the caller set
                // neither, and it is 32 when d(intValue) is true.
                if ((intValue2 & 0x30) == 0) {
                    changed |= ((rr1) composerHandle).d(intValue) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128, so the row counts as unchanged only when
                // exactly 2, 16 and 128 remain (146). For example, changed = 0x92 gives false,
                // while 0x94 (scope bit 4) masks to 0x90 and gives true.
                boolean hasChanges = (changed & 0x93) != 146;
                int forceBit = changed & 1;
                rr1 composer = (rr1) composerHandle;
                // The row is built only when U returns true; otherwise no item is read from the
                // list.
                if (composer.U(forceBit, hasChanges)) {
                    // intValue must be a valid index into items, since List.get throws for an
                    // out-of-range index.
                    ShortcutItem item = (ShortcutItem) this.items.get(intValue);
                    // The e0 call with its fixed key and the q(false) call after ar2.f enclose the
                    // row's content, so the two must stay paired.
                    composer.e0(905585999);
                    hq2 itemColors = l32.g(hd0.g, composer);
                    mb1 modifier = sj4.a;
                    boolean invalid = composer.f(this.onItemClick) | composer.h(item);
                    Object onClick = composer.P();
                    // The stored handler from P is reused unless the callback or item changed or P
                    // returned kh0.a; in those cases a new n8 is built and stored with o0.
                    if (invalid || onClick == kh0.a) {
                        onClick = new n8(this.onItemClick, item, (byte) 14);
                        composer.o0(onClick);
                    }
                    t23 clickable = qn5.j(modifier, false, null, null, (gq1) onClick, 15);
                    ar2.f(ea2.v(-200158594, new re(item, (byte) 5), composer), clickable, null,
                            ea2.v(-406750982, new bx0(item, this.itemState, (byte) 4), composer), null,
                            itemColors, composer, 24582, 428);
                    composer.q(false);
                } else {
                    composer.X();
                }
                // Both branches return qb5.a.
                return qb5.a;
            }
            // Kinds other than 0 use ShortcutCandidate items, extra lc2.x and lc2.y arguments, and different
            // keys and flag constants.
            default: {
                fl2 scope = (fl2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composerHandle = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int changed;
                if ((intValue2 & 6) == 0) {
                    changed = intValue2 | (((rr1) composerHandle).f(scope) ? 4 : 2);
                } else {
                    changed = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    changed |= ((rr1) composerHandle).d(intValue) ? 32 : 16;
                }
                boolean hasChanges = (changed & 0x93) != 146;
                int forceBit = changed & 1;
                rr1 composer = (rr1) composerHandle;
                if (composer.U(forceBit, hasChanges)) {
                    // The cast needs ShortcutCandidate elements, so a list of ShortcutItem here
                    // fails with a ClassCastException.
                    ShortcutCandidate item = (ShortcutCandidate) this.items.get(intValue);
                    composer.e0(800668982);
                    hq2 itemColors = l32.g(hd0.g, composer);
                    mb1 modifier = sj4.a;
                    boolean invalid = composer.f(this.onItemClick) | composer.h(item);
                    Object onClick = composer.P();
                    if (invalid || onClick == kh0.a) {
                        onClick = new n8(this.onItemClick, item, (byte) 15);
                        composer.o0(onClick);
                    }
                    t23 clickable = qn5.j(modifier, false, null, null, (gq1) onClick, 15);
                    ar2.f(ea2.v(-1350535173, new re(item, (byte) 6), composer), clickable, lc2.x,
                            ea2.v(-769845897, new bx0(item, this.itemState, (byte) 5), composer), lc2.y,
                            itemColors, composer, 224262, 388);
                    composer.q(false);
                } else {
                    composer.X();
                }
                // Both branches return qb5.a, as in kind 0.
                return qb5.a;
            }
        }
    }
}
