package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * Bundles unrelated behaviours behind one class whose byte tag picks the variant: shared tagged
 * instances, alignment and rectangle constants, composer-driven UI functions, a package signing
 * check, and implementations of many interfaces. Only a and toString read the tag; every other
 * override behaves the same for all instances. Each UI function calls g0 with a fixed key and then
 * either runs its body or calls X, depending on U. It rebuilds a stored object only when an input
 * changed or P returned kh0.a, then puts a lambda holding its arguments in the RestartScope's
 * updateBlock.
 */
public final class TaggedPolicy implements MutationPolicy, DecaySpec, o24, u24, z00, ob0, g64, kk5, jc1 {
    /**
     * Read only by a and toString. Tag 14 makes a always false and prints NeverEqualPolicy; 17
     * prints ReferentialEqualityPolicy and 22 prints Start. Any other value uses reference
     * equality and the default Object text.
     */
    public final byte tag;
    public static TaggedPolicy instance;
    public static final TaggedPolicy tagOne = new TaggedPolicy((byte) 1);
    /**
     * The nine BoxAlignment constants cover every pairing of -1, 0 and 1; across these names the
     * first argument follows Start/Center/End and the second follows Top/Center/Bottom.
     */
    public static final BoxAlignment offsetTopStart = new BoxAlignment(-1.0f, -1.0f);
    /**
     * offsetOrigin and boxAlignment are the same object as offsetTopStart, so reference
     * comparisons among the three hold.
     */
    public static final BoxAlignment offsetOrigin = offsetTopStart;
    public static final BoxAlignment boxAlignment = offsetTopStart;
    public static final BoxAlignment offsetTopCenter = new BoxAlignment(0.0f, -1.0f);
    public static final BoxAlignment offsetTopEnd = new BoxAlignment(1.0f, -1.0f);
    public static final BoxAlignment offsetCenterStart = new BoxAlignment(-1.0f, 0.0f);
    public static final BoxAlignment offsetCenter = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment offsetCenterEnd = new BoxAlignment(1.0f, 0.0f);
    public static final BoxAlignment offsetBottomStart = new BoxAlignment(-1.0f, 1.0f);
    public static final BoxAlignment offsetBottomCenter = new BoxAlignment(0.0f, 1.0f);
    public static final BoxAlignment offsetBottomEnd = new BoxAlignment(1.0f, 1.0f);
    /**
     * Single-value alignments at -1, 0 and 1. rowAlignment and centerVertically below are aliases
     * of two of them, not new objects.
     */
    public static final RowAlignment horizontalStart = new RowAlignment(-1.0f);
    // Alignment.Top, as the import review's step row reads it.
    public static final RowAlignment rowAlignment = horizontalStart;
    public static final RowAlignment horizontalCenter = new RowAlignment(0.0f);
    public static final RowAlignment horizontalEnd = new RowAlignment(1.0f);
    public static final ColumnAlignment verticalTop = new ColumnAlignment(-1.0f);
    public static final ColumnAlignment verticalCenter = new ColumnAlignment(0.0f);
    public static final ColumnAlignment verticalBottom = new ColumnAlignment(1.0f);
    // Read under these names by the settings rows: Alignment.Start and Alignment.CenterVertically (see the README on the swapped names).
    public static final ColumnAlignment columnAlignment = verticalTop;
    public static final RowAlignment centerVertically = horizontalCenter;
    public static final TaggedPolicy tagThree = new TaggedPolicy((byte) 3);
    public static final TaggedPolicy tagFour = new TaggedPolicy((byte) 4);
    public static final vf fitIntrinsicZero = new vf(0);
    public static final vf fitIntrinsicOne = new vf(1);
    public static final vf fitIntrinsicTwo = new vf(2);
    public static final TaggedPolicy tagSix = new TaggedPolicy((byte) 6);
    public static final TaggedPolicy tagSeven = new TaggedPolicy((byte) 7);
    public static final TaggedPolicy tagEight = new TaggedPolicy((byte) 8);
    public static final TaggedPolicy tagNine = new TaggedPolicy((byte) 9);
    /**
     * All four values are NaN, and NaN is unequal to every float including itself, so comparing
     * any of them with == is always false; Float.isNaN is needed to detect them.
     */
    public static final sy3 unspecifiedRect = new sy3(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final TaggedPolicy tagEleven = new TaggedPolicy((byte) 11);
    public static final TaggedPolicy tagTwelve = new TaggedPolicy((byte) 12);
    public static final TaggedPolicy tagThirteen = new TaggedPolicy((byte) 13);
    public static final TaggedPolicy tagFourteen = new TaggedPolicy((byte) 14);
    public static final TaggedPolicy tagFifteen = new TaggedPolicy((byte) 15);
    public static final TaggedPolicy tagSixteen = new TaggedPolicy((byte) 16);
    public static final TaggedPolicy tagSeventeen = new TaggedPolicy((byte) 17);
    public static final TaggedPolicy tagEighteen = new TaggedPolicy((byte) 18);
    public static final TaggedPolicy tagNineteen = new TaggedPolicy((byte) 19);
    public static final TaggedPolicy tagTwenty = new TaggedPolicy((byte) 20);
    public static final TaggedPolicy tagTwentyOne = new TaggedPolicy((byte) 21);
    public static final TaggedPolicy tagTwentyTwo = new TaggedPolicy((byte) 22);
    public static final TaggedPolicy tagTwentyThree = new TaggedPolicy((byte) 23);
    public static final TaggedPolicy tagTwentyFour = new TaggedPolicy((byte) 24);
    public static final TaggedPolicy tagTwentySix = new TaggedPolicy((byte) 26);
    public static final TaggedPolicy tagTwentySeven = new TaggedPolicy((byte) 27);

    /**
     * Accepts any byte; the static constants cover tags 1 to 27 except 2, 5, 10 and 25.
     */
    public TaggedPolicy(byte b) {
        this.tag = b;
    }

    public static rq1 rememberColorProvider(ComposerImpl composer) {
        d31 themeLocal = px2.a;
        long secondColor = ((nx2) ((rr1) composer).j(themeLocal)).a.c;
        long firstColor = ((nx2) ((rr1) composer).j(themeLocal)).a.a;
        // Uses | rather than || so e is called for both colors on every pass, even when the first
        // already reports a change.
        boolean changed = ((rr1) composer).e(secondColor) | ((rr1) composer).e(firstColor);
        rr1 composerImpl = (rr1) composer;
        Object cached = composerImpl.P();
        // A new o55 is built and handed to o0 only when a color changed or P returned kh0.a;
        // otherwise the object from P is returned as is. The theme's c value is passed before its
        // a value.
        if (changed || cached == kh0.a) {
            o55 provider = new o55(secondColor, firstColor, (byte) 0);
            composerImpl.o0(provider);
            cached = provider;
        }
        return (rq1) cached;
    }

    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        op5 certificateHistory;
        // A null PackageInfo gives false without logging or checking any keys.
        if (packageInfo == null) {
            return false;
        }
        boolean useFullKeySet = true;
        // Only the two listed package names can drop to the smaller rq5.b set, and only when
        // applicationInfo is null or carries neither system flag. A listed package with flags 128
        // keeps rq5.c, as does every unlisted package.
        if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
            if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                useFullKeySet = false;
            }
        }
        try {
            mp5 knownKeys = useFullKeySet ? rq5.c : rq5.b;
            SigningInfo signingInfo = packageInfo.signingInfo;
            // A missing signingInfo, multiple signers or a null history all give the empty op5.k,
            // which the isEmpty check below turns into the IllegalArgumentException handled by the
            // catch.
            if (signingInfo == null || signingInfo.hasMultipleSigners() || signingInfo.getSigningCertificateHistory() == null) {
                ip5 emptyIterator = mp5.h;
                certificateHistory = op5.k;
            } else {
                Object[] certificates = new Object[4];
                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                int length = signingCertificateHistory.length;
                int count = 0;
                for (int index = 0; index < length; index++) {
                    byte[] byteArray = signingCertificateHistory[index].toByteArray();
                    // Throws NullPointerException on a null certificate array; the catch below
                    // does not take it, so it leaves the method.
                    byteArray.getClass();
                    int capacity = certificates.length;
                    int newCount = count + 1;
                    // Negative only when count is Integer.MAX_VALUE; the exception lands in the
                    // same catch as an empty history.
                    if (newCount < 0) {
                        throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                    }
                    // Grow the array by half its size once it is full
                    if (newCount > capacity) {
                        // With capacity 4 and a fifth certificate, newCount is 5 and newCapacity
                        // is 2 + 4 + 1 = 7, so the array is copied to length 7 and keeps its first
                        // four entries.
                        int newCapacity = (capacity >> 1) + capacity + 1;
                        if (newCapacity < newCount) {
                            // Reached when the sum overflows below newCount. The doubled highest
                            // one bit of count is used instead, and the next check clamps a
                            // negative result to Integer.MAX_VALUE.
                            int highestOneBit = Integer.highestOneBit(count);
                            newCapacity = highestOneBit + highestOneBit;
                        }
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                        if (newCapacity > capacity) {
                            certificates = Arrays.copyOf(certificates, newCapacity);
                        }
                    }
                    certificates[count] = byteArray;
                    count = newCount;
                }
                ip5 emptyIterator = mp5.h;
                if (count == 0) {
                    certificateHistory = op5.k;
                } else {
                    certificateHistory = new op5(count, certificates);
                }
            }
            if (certificateHistory.isEmpty()) {
                throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }
            List historyList = certificateHistory.j();
            // Returns true on the first history certificate whose bytes equal any key. The key
            // iterator restarts at 0 for each certificate, so the work grows as history length
            // times key count.
            for (int index = 0; index < historyList.size(); index++) {
                byte[] certificate = (byte[]) historyList.get(index);
                ip5 keyIterator = knownKeys.listIterator(0);
                while (keyIterator.hasNext()) {
                    if (Arrays.equals(certificate, (byte[]) keyIterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException e) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            // The fallback looks only at packageInfo.signatures, against all of rq5.a with the
            // full set and otherwise just rq5.a[0]; any non-null match gives true.
            if ((useFullKeySet ? matchSignature(packageInfo, rq5.a) : matchSignature(packageInfo, rq5.a[0])) != null) {
                return true;
            }
            return false;
        }
    }

    public static oq5 matchSignature(PackageInfo packageInfo, oq5... knownSignatures) {
        // Null when the signature array is missing. Any count other than one, including zero, also
        // gives null and logs a warning.
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        pq5 candidate = new pq5(packageInfo.signatures[0].toByteArray());
        // Calls equals on each known entry with the pq5 wrapper and returns the first match; with
        // no known entries the loop is skipped and null is returned.
        for (int i = 0; i < knownSignatures.length; i++) {
            if (knownSignatures[i].equals(candidate)) {
                return knownSignatures[i];
            }
        }
        return null;
    }

    @Override
    public final boolean a(Object first, Object second) {
        // tagFourteen.a(x, x) is false while tagOne.a(x, x) is true, since every tag but 14
        // compares by reference.
        switch (this.tag) {
            case 14:
                return false;
            default:
                return first == second;
        }
    }

    /**
     * This and the other four numeric members below return zero for every argument and every tag.
     */
    @Override
    public final long getDurationNanos(float value) {
        return 0;
    }

    @Override
    public final float getThreshold() {
        return 0.0f;
    }

    @Override
    public final float getStopPosition(float start, float end) {
        return 0.0f;
    }

    @Override
    public final Object e(Object value) {
        // Reads the four-item list that k produces, in the same order: text, selection start,
        // selection end, saved annotations. A shorter list throws IndexOutOfBoundsException and a
        // wrongly typed item throws ClassCastException.
        List list = (List) value;
        Object text = list.get(0);
        Object selectionStart = list.get(1);
        Object selectionEnd = list.get(2);
        Object savedDetails = list.get(3);
        // Each getClass call throws NullPointerException on a null item before the cast.
        text.getClass();
        String textValue = (String) text;
        selectionStart.getClass();
        int start = ((Integer) selectionStart).intValue();
        selectionEnd.getClass();
        long selection = tp4.b(start, ((Integer) selectionEnd).intValue());
        savedDetails.getClass();
        return new j05(textValue, selection, TextAnnotationSaver.restore(savedDetails));
    }

    @Override
    public final WindowMetrics f(Context context, bw0 options) {
        // Builds the result from the current window bounds and the display density;
        // getCurrentWindowMetrics needs API level 30 or higher, and requireNonNull throws if the
        // bounds are null.
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public final float getVelocityAtTime(float value, long time) {
        return 0.0f;
    }

    @Override
    public final long h(la4 layout, int offset) {
        return layout.f.k(offset);
    }

    @Override
    public final float getValueAtTime(float start, float end, long time) {
        return 0.0f;
    }

    @Override
    public final void j(s12 client, ft4 plugin) {
        // plugin is cast to vq1, so any other ft4 throws ClassCastException.
        client.j.f(z22.i, new pu0((vq1) plugin, null, (byte) 5));
    }

    @Override
    public final Object k(i54 scope, Object value) {
        j05 textValue = (j05) value;
        int ignored = t15.c;
        // Splits c().j into its high and low 32 bits: j = (3L << 32) | 7 gives start 3 and end 7,
        // and e passes those two ints to tp4.b when restoring.
        return CollectionsKt.listOf(textValue.c().i.toString(), Integer.valueOf((int) (textValue.c().j >> 32)), Integer.valueOf((int) (textValue.c().j & 4294967295L)), TextAnnotationSaver.save(scope, textValue.a));
    }

    public void DragHandle(t23 modifier, float width, float height, ShapeSpec shape, long color, ComposerImpl composer, int changed) {
        ShapeSpec shapeToUse;
        long colorToUse;
        t23 modifierToUse;
        rr1 composerImpl = (rr1) composer;
        composerImpl.g0(-1364277227);
        int dirty = changed | 9366;
        if (composerImpl.U(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.Z();
            // Keeps the caller's values only when the lowest bit of changed is set and B returns
            // false. Otherwise width, height, modifier, shape and color are all replaced by 32, 4,
            // q23.g, the theme shape and pd0.e(18, ...), even if the caller passed others.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
                modifierToUse = modifier;
                shapeToUse = shape;
                colorToUse = color;
            } else {
                ShapeSpec defaultShape = ((nx2) composerImpl.j(px2.a)).c.e;
                colorToUse = pd0.e(18, composerImpl);
                height = 4.0f;
                width = 32.0f;
                modifier = q23.g;
                shapeToUse = defaultShape;
            }
            composerImpl.r();
            String description = StringResources.stringResource(com.adsf.galsabex.R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            int surfaceDefault = qg4.a;
            t23 paddedModifier = g34.O(modifier, 0.0f, 22.0f, 1);
            boolean descriptionChanged = composerImpl.f(description);
            Object cached = composerImpl.P();
            // t9 is rebuilt only when f reports a changed description or P returned kh0.a, so a
            // different resource string yields a new t9.
            if (descriptionChanged || cached == kh0.a) {
                cached = new t9(description, (byte) 5);
                composerImpl.o0(cached);
            }
            zs4.a(oc4.b(paddedModifier, false, (rq1) cached), shapeToUse, colorToUse, 0L, 0.0f, 0.0f, ea2.v(-1039573072, new j00(width, height), composerImpl), composerImpl, 12582912, 120);
            // Records the possibly defaulted modifier, so the stored k00 carries q23.g rather than
            // the caller's modifier when defaults applied.
            modifierToUse = modifier;
        } else {
            composerImpl.X();
            modifierToUse = modifier;
            shapeToUse = shape;
            colorToUse = color;
        }
        // When u returns a scope, its updateBlock gets a k00 holding this object and the chosen
        // values, along with the original changed rather than dirty.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new k00(this, modifierToUse, width, height, shapeToUse, colorToUse, changed);
        }
    }

    public void DrawableIcon(Drawable drawable, ComposerImpl composer, int changed) {
        rr1 composerImpl = (rr1) composer;
        composerImpl.g0(257732500);
        int dirty = (composerImpl.h(drawable) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            t23 modifier = sj4.j(q23.g, en0.e);
            boolean drawableChanged = composerImpl.h(drawable);
            Object cached = composerImpl.P();
            // nt4 is rebuilt only when h reports a different drawable or P returned kh0.a, and is
            // then passed to kc2.m0 with the sj4.j modifier.
            if (drawableChanged || cached == kh0.a) {
                cached = new nt4(drawable, (byte) 1);
                composerImpl.o0(cached);
            }
            h10.a(kc2.m0(modifier, (rq1) cached), composerImpl, 0);
        } else {
            composerImpl.X();
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new kk1(this, drawable, changed, (byte) 28);
        }
    }

    public void DropDownArrow(boolean expanded, t23 modifier, ComposerImpl composer, int changed) {
        rr1 composerImpl = (rr1) composer;
        composerImpl.g0(-1732824199);
        int dirty = changed | (composerImpl.g(expanded) ? 4 : 2) | 48;
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            e62 icon = nv1.l;
            // The arrow vector is built once and kept in the static nv1.l; later calls on any
            // instance reuse it, so edits to the path take effect only while nv1.l is still null.
            if (icon == null) {
                d62 builder = new d62("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int defaultFillType = de5.a;
                fn4 fill = new fn4(hd0.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new wn3(7.0f, 10.0f));
                pathNodes.add(new do3(5.0f, 5.0f));
                eb.f(5.0f, -5.0f, pathNodes);
                pathNodes.add(sn3.c);
                d62.a(builder, pathNodes, 0, fill);
                icon = builder.b();
                nv1.l = icon;
            }
            // Passes 180 to ve4.F when expanded and 0 otherwise.
            float rotation = expanded ? 180.0f : 0.0f;
            q23 baseModifier = q23.g;
            a52.a(icon, null, ve4.F(baseModifier, rotation), 0L, composerImpl, 48, 8);
            modifier = baseModifier;
        } else {
            composerImpl.X();
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new ar(this, expanded, modifier, changed, (byte) 1);
        }
    }

    @Override
    public final String toString() {
        // Only tags 14, 17 and 22 have names; tagOne, for example, prints the default
        // class-and-hash text from Object.
        switch (this.tag) {
            case 14:
                return "NeverEqualPolicy";
            case 17:
                return "ReferentialEqualityPolicy";
            case 22:
                return "Start";
            default:
                return super.toString();
        }
    }
}
