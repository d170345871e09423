/*
 * Collects unrelated static helpers used across the app. Icon getters build vector icons through
 * ImageVectorBuilder on first use and cache them in static fields. JSON helpers resolve element
 * indexes, with a per-descriptor name map as a fallback. Shortcut helpers read a package's
 * shortcut XML and shortcut-creating activities through PackageManager. Composer-driven UI
 * functions draw run details, item lists and an app chooser, and each stores a scope object built
 * from its own arguments before returning. The rest are small runtime utilities: Kotlin cast and
 * arity checks, binary search, range checks, animation parameters and duration formatting.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Xml;

import com.adsf.galsabex.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.markers.*;
import kotlinx.coroutines.CoroutineScope;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static, so the abstract class is only a namespace and is never instantiated.
 */
public abstract class AppUtils {
    /**
     * Each icon field starts null and is filled by the getter of the same icon on its first call.
     * Later calls return the stored instance, so every getter shares the pattern read, build if
     * null, store, return.
     */
    public static IconBitmapInfo accessAlarmIcon;
    public static IconBitmapInfo accountTreeIcon;
    public static IconBitmapInfo autofpsSelectIcon;
    public static IconBitmapInfo addCardIcon;
    public static IconBitmapInfo addPhotoAlternateIcon;
    public static IconBitmapInfo agricultureIcon;
    public static IconBitmapInfo spareIcon;
    public static IconBitmapInfo alarmOnIcon;
    public static IconBitmapInfo ampStoriesIcon;
    public static IconBitmapInfo androidIcon;
    public static IconBitmapInfo autoMirroredArrowBackIcon;
    public static IconBitmapInfo autoMirroredArrowRightAltIcon;
    public static IconBitmapInfo assistWalkerIcon;
    public static IconBitmapInfo audioFileIcon;
    /**
     * These three fields are assigned once in the static initializer below. Each one pairs a fixed
     * integer with a lambda object that gets its own byte argument.
     */
    public static final ComposableLambda hashKeyA;
    public static final ComposableLambda hashKeyB;
    public static final ComposableLambda hashKeyC;

    /**
     * Shared zero-length arrays. A length-zero array has no elements to change, so one instance
     * can be handed to any number of callers.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /**
     * Default selector that wrapWithDefaults passes to wrapWithContext. wrapWithContext compares
     * selectors by identity, so reusing this single instance is what lets an existing wrapper be
     * returned instead of a new one being built.
     */
    public static final EmptyRecordList defaultSelector = new EmptyRecordList((byte)4);

    /**
     * Default matcher paired with defaultSelector. It is also compared by identity in
     * wrapWithContext, so it must stay a single shared instance.
     */
    public static final ComposerKey defaultMatcher = new ComposerKey((byte)20);
    /**
     * getElementIndex uses this same instance as the key both when it stores and when it reads the
     * name-to-index map inside a descriptor's cache entry.
     */
    public static final EmptySet nameIndexKey = new EmptySet((byte)8);
    public static final Object lock = new Object();

    /**
     * closeAndFlush hands this handler, together with the thrown failure, to CoroutineErrors.i
     * when the flush path throws.
     */
    public static final ExceptionLogger exceptionLogger = new ExceptionLogger((byte)2);

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Lowercase hexadecimal digits indexed by nibble value, so HEX_DIGITS[0] is '0' and
     * HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    static {
        // The lambda objects are created first and then wrapped, each with a distinct integer and
        // the flag false. The fields are final, so this block is their only assignment.
        HashLambdaA hashFunctionA = new HashLambdaA((byte)5);
        hashKeyA = new ComposableLambda(977211181, false, hashFunctionA);
        HashLambdaA hashFunctionB = new HashLambdaA((byte)6);
        hashKeyB = new ComposableLambda(303144396, false, hashFunctionB);
        HashLambdaC hashFunctionC = new HashLambdaC((byte)20);
        hashKeyC = new ComposableLambda(-529471350, false, hashFunctionC);
    }

    /**
     * On a cache hit this returns at once. Otherwise it builds the 24 by 24 icon named
     * Outlined.AccountTree, stores it, and returns the stored value. The path calls below run only
     * when the field is still null.
     */
    public static final IconBitmapInfo getAccountTreeIcon() {
        IconBitmapInfo icon = AppUtils.accountTreeIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AccountTree
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccountTree", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        // The one path in this icon is painted with this SolidColor, built from Color.b.
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsA.d(22.0f, 11.0f, 3.0f, -7.0f, 3.0f);
        pb1.h(9.0f);
        pb1.p(3.0f);
        pb1.h(2.0f);
        pb1.q(8.0f);
        PathOpsA.u(pb1, 7.0f, 8.0f, 2.0f, 10.0f);
        PathOpsA.s(pb1, 4.0f, 3.0f, 7.0f, -8.0f);
        PathOpsA.w(pb1, -7.0f, 3.0f, -2.0f, 8.0f);
        PathOpsA.m(pb1, 2.0f, 3.0f, 22.0f);
        PathOpsC.g(pb1, 7.0f, 9.0f, 4.0f, 5.0f);
        LongHashUtil.B(pb1, 3.0f, 9.0f, 17.0f, 15.0f);
        StringUtil.z(pb1, 3.0f, 4.0f, -3.0f, 15.0f);
        PathOpsB.w(pb1, 17.0f, 5.0f, 3.0f, 4.0f);
        PathOpsB.h(pb1, -3.0f, 5.0f);
        // Adds the command list accumulated in pb1.a to the builder, paired with the fill. Only
        // after all paths are added does builder.b() produce the finished icon.
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        // Storing the result here before returning makes the next call take the early return at
        // the top.
        AppUtils.accountTreeIcon = builder.b();
        return accountTreeIcon;
    }

    /**
     * Same lazy build-and-store pattern as getAccountTreeIcon. The whole icon is a single
     * PathBuilder path with one solid fill.
     */
    public static final IconBitmapInfo getAddCardIcon() {
        IconBitmapInfo icon = AppUtils.addCardIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AddCard
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsB.b(20.0f, 4.0f, 4.0f);
        pb1.f(2.89f, 4.0f, 2.01f, 4.89f, 2.01f, 6.0f);
        pb1.j(2.0f, 18.0f);
        pb1.g(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        PathOpsA.z(pb1, 10.0f, -2.0f, 4.0f, -6.0f);
        pb1.i(18.0f);
        pb1.p(6.0f);
        pb1.f(22.0f, 4.89f, 21.11f, 4.0f, 20.0f, 4.0f);
        StringUtil.u(pb1, 20.0f, 8.0f, 4.0f, 6.0f);
        LongHashUtil.B(pb1, 16.0f, 8.0f, 24.0f, 17.0f);
        LongHashUtil.z(pb1, 2.0f, -3.0f, 3.0f, -2.0f);
        LongHashUtil.z(pb1, -3.0f, -3.0f, -2.0f, 3.0f);
        PathOpsD.A(pb1, -3.0f, 2.0f, 3.0f, 24.0f);
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        addCardIcon = builder.b();
        return addCardIcon;
    }

    /**
     * Builds one PathBuilder path that holds several sub-paths, passes it to the builder with a
     * single fill, and caches the result like the other getters.
     */
    public static final IconBitmapInfo getAddPhotoAlternateIcon() {
        IconBitmapInfo icon = AppUtils.addPhotoAlternateIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AddPhotoAlternate
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsA.c(18.0f, 20.0f, 4.0f, 20.0f);
        pb1.j(4.0f, 6.0f);
        pb1.i(9.0f);
        pb1.j(13.0f, 4.0f);
        pb1.j(4.0f, 4.0f);
        pb1.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pb1.q(14.0f);
        pb1.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb1.i(14.0f);
        pb1.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathOpsD.x(pb1, -9.0f, -2.0f, 9.0f);
        pb1.l(10.21f, 16.83f);
        pb1.k(-1.96f, -2.36f);
        pb1.j(5.5f, 18.0f);
        StringUtil.q(pb1, 11.0f, -3.54f, -4.71f);
        pb1.l(20.0f, 4.0f);
        PathOpsC.A(pb1, 20.0f, 1.0f, -2.0f, 3.0f);
        pb1.i(-3.0f);
        pb1.g(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f);
        pb1.i(3.0f);
        pb1.q(2.99f);
        pb1.g(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f);
        pb1.j(20.0f, 6.0f);
        pb1.i(3.0f);
        pb1.j(23.0f, 4.0f);
        pb1.i(-3.0f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        addPhotoAlternateIcon = builder.b();
        return addPhotoAlternateIcon;
    }

    /**
     * Unlike the single-path icons, this one adds two paths in order. The first is an explicit
     * node list and the second a PathBuilder. Each gets its own SolidColor of the same colour
     * value.
     */
    public static final IconBitmapInfo getAgricultureIcon() {
        IconBitmapInfo icon = AppUtils.agricultureIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.Agriculture
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Agriculture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        // The capacity of 32 only presizes the list. This node list ends up holding seven nodes,
        // the last being the shared ClosePath instance.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveTo(4.0f, 9.0f));
        nodes.add(new HorizontalTo(5.0f));
        nodes.add(new RelativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f));
        nodes.add(new VerticalTo(4.0f));
        nodes.add(new ArcTo(3.45f, 7.0f, 3.0f, 7.45f, 3.0f, 8.0f));
        nodes.add(new ArcTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f));
        nodes.add(ClosePath.instance);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        // A fresh SolidColor for the second path, with the same colour value as the first.
        fill = new SolidColor(color);
        // Every command from here to the final pb1.e() goes into one path, so all of its sub-paths
        // share the single fill added afterwards.
        PathBuilder pb1 = PathOpsA.q(22.0f, 14.06f, 8.0f);
        pb1.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pb1.i(-6.29f);
        pb1.k(-1.06f, -1.06f);
        pb1.k(1.41f, -1.41f);
        pb1.k(-0.71f, -0.71f);
        pb1.j(9.82f, 6.35f);
        pb1.k(0.71f, 0.71f);
        pb1.k(1.41f, -1.41f);
        pb1.j(13.0f, 6.71f);
        pb1.p(9.0f);
        pb1.g(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pb1.h(8.96f);
        pb1.g(-0.22f, -0.16f, -0.45f, -0.3f, -0.69f, -0.43f);
        pb1.k(-0.4f, 0.89f);
        pb1.k(-0.46f, -0.21f);
        pb1.k(0.4f, -0.9f);
        pb1.f(7.26f, 10.13f, 6.64f, 10.0f, 6.0f, 10.0f);
        pb1.g(-0.53f, 0.0f, -1.04f, 0.11f, -1.52f, 0.26f);
        pb1.k(0.34f, 0.91f);
        pb1.k(-0.47f, 0.18f);
        pb1.j(4.0f, 10.42f);
        pb1.g(-1.06f, 0.46f, -1.91f, 1.28f, -2.43f, 2.31f);
        pb1.k(0.89f, 0.4f);
        pb1.k(-0.21f, 0.46f);
        pb1.k(-0.9f, -0.4f);
        pb1.f(1.13f, 13.74f, 1.0f, 14.36f, 1.0f, 15.0f);
        pb1.g(0.0f, 0.53f, 0.11f, 1.04f, 0.26f, 1.52f);
        pb1.k(0.91f, -0.34f);
        pb1.k(0.18f, 0.47f);
        pb1.j(1.42f, 17.0f);
        pb1.g(0.46f, 1.06f, 1.28f, 1.91f, 2.31f, 2.43f);
        pb1.k(0.4f, -0.89f);
        pb1.k(0.46f, 0.21f);
        pb1.k(-0.4f, 0.9f);
        pb1.f(4.74f, 19.87f, 5.36f, 20.0f, 6.0f, 20.0f);
        pb1.g(0.53f, 0.0f, 1.04f, -0.11f, 1.52f, -0.26f);
        pb1.k(-0.34f, -0.91f);
        pb1.k(0.47f, -0.18f);
        pb1.j(8.0f, 19.58f);
        pb1.g(1.06f, -0.46f, 1.91f, -1.28f, 2.43f, -2.31f);
        pb1.k(-0.89f, -0.4f);
        pb1.k(0.21f, -0.46f);
        pb1.k(0.9f, 0.4f);
        pb1.g(0.1f, -0.26f, 0.18f, -0.54f, 0.24f, -0.82f);
        pb1.i(5.16f);
        pb1.f(16.03f, 16.16f, 16.0f, 16.33f, 16.0f, 16.5f);
        pb1.g(0.0f, 1.93f, 1.57f, 3.5f, 3.5f, 3.5f);
        pb1.o(3.5f, -1.57f, 3.5f, -3.5f);
        pb1.f(23.0f, 15.55f, 22.62f, 14.69f, 22.0f, 14.06f);
        pb1.e();
        pb1.l(6.0f, 18.0f);
        pb1.g(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pb1.o(1.34f, -3.0f, 3.0f, -3.0f);
        pb1.o(3.0f, 1.34f, 3.0f, 3.0f);
        pb1.n(7.66f, 18.0f, 6.0f, 18.0f);
        pb1.e();
        pb1.l(10.87f, 14.0f);

        pb1.g(-0.04f, -0.18f, -0.08f, -0.35f, -0.13f, -0.52f);
        pb1.k(-0.91f, 0.34f);
        pb1.k(-0.18f, -0.47f);
        pb1.j(10.58f, 13.0f);
        pb1.g(0.0f, 0.0f, 0.42f, 0.0f, 0.42f, 0.0f);
        pb1.g(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        LongHashUtil.x(pb1, 8.0f, 5.0f, 5.05f);
        pb1.f(19.84f, 13.03f, 19.67f, 13.0f, 19.5f, 13.0f);
        pb1.g(-0.95f, 0.0f, -1.81f, 0.38f, -2.44f, 1.0f);
        PathOpsB.t(pb1, 10.87f, 19.5f, 18.0f);
        pb1.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pb1.o(0.67f, -1.5f, 1.5f, -1.5f);
        pb1.o(1.5f, 0.67f, 1.5f, 1.5f);
        pb1.n(20.33f, 18.0f, 19.5f, 18.0f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        agricultureIcon = builder.b();
        return agricultureIcon;
    }

    /**
     * Single-path icon cached in alarmOnIcon, following the same lazy pattern as the other
     * getters.
     */
    public static final IconBitmapInfo getAlarmOnIcon() {
        IconBitmapInfo icon = AppUtils.alarmOnIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AlarmOn
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AlarmOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsA.c(10.54f, 14.53f, 8.41f, 12.4f);
        pb1.k(-1.06f, 1.06f);
        pb1.k(3.18f, 3.18f);
        PathOpsB.q(pb1, 6.0f, -6.0f, -1.06f, -1.06f);
        pb1.l(17.337f, 1.81f);
        pb1.k(4.607f, 3.845f);
        PathOpsB.q(pb1, -1.28f, 1.535f, -4.61f, -3.843f);
        pb1.l(6.663f, 1.81f);
        pb1.k(1.282f, 1.536f);
        StringUtil.n(pb1, 3.337f, 7.19f, -1.28f, -1.536f);
        pb1.l(12.0f, 4.0f);
        pb1.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pb1.o(4.03f, 9.0f, 9.0f, 9.0f);
        pb1.o(9.0f, -4.03f, 9.0f, -9.0f);
        pb1.o(-4.03f, -9.0f, -9.0f, -9.0f);
        pb1.e();
        pb1.l(12.0f, 20.0f);
        pb1.g(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f);
        pb1.o(3.14f, -7.0f, 7.0f, -7.0f);
        pb1.o(7.0f, 3.14f, 7.0f, 7.0f);
        pb1.o(-3.14f, 7.0f, -7.0f, 7.0f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        alarmOnIcon = builder.b();
        return alarmOnIcon;
    }

    /**
     * Three paths are added in order: a PathBuilder path first, then two node lists. Each node
     * list ends in the shared ClosePath node.
     */
    public static final IconBitmapInfo getAmpStoriesIcon() {
        IconBitmapInfo icon = AppUtils.ampStoriesIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AmpStories
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AmpStories", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = new PathBuilder();
        pb1.l(7.0f, 19.0f);
        pb1.i(10.0f);
        pb1.p(4.0f);
        pb1.h(7.0f);
        PathOpsB.x(pb1, 19.0f, 9.0f, 6.0f, 6.0f);
        PathOpsD.t(pb1, 11.0f, 9.0f, 6.0f);
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        fill = new SolidColor(color);
        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveTo(3.0f, 6.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(11.0f));
        LongHashUtil.m(-2.0f, nodes);
        // ClosePath.instance is one shared node. Holding it in close lets the third node list pass
        // the same instance to StringUtil.j.
        ClosePath close = ClosePath.instance;
        nodes.add(close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);
        nodes = new ArrayList(32);
        nodes.add(new MoveTo(19.0f, 6.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(11.0f));
        StringUtil.j(-2.0f, nodes, close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        ampStoriesIcon = builder.b();
        return ampStoriesIcon;
    }

    /**
     * Single-path icon. Its sub-paths are separated by pb1.e() calls before the next pb1.l(...)
     * start.
     */
    public static final IconBitmapInfo getAndroidIcon() {
        IconBitmapInfo icon = AppUtils.androidIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.Android
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Android", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsB.c(17.6f, 9.48f, 1.84f, -3.18f);
        pb1.g(0.16f, -0.31f, 0.04f, -0.69f, -0.26f, -0.85f);
        pb1.g(-0.29f, -0.15f, -0.65f, -0.06f, -0.83f, 0.22f);
        pb1.k(-1.88f, 3.24f);
        pb1.g(-2.86f, -1.21f, -6.08f, -1.21f, -8.94f, 0.0f);
        pb1.j(5.65f, 5.67f);
        pb1.g(-0.19f, -0.29f, -0.58f, -0.38f, -0.87f, -0.2f);
        pb1.f(4.5f, 5.65f, 4.41f, 6.01f, 4.56f, 6.3f);
        pb1.j(6.4f, 9.48f);
        pb1.f(3.3f, 11.25f, 1.28f, 14.44f, 1.0f, 18.0f);
        pb1.i(22.0f);
        pb1.f(22.72f, 14.44f, 20.7f, 11.25f, 17.6f, 9.48f);
        pb1.e();
        pb1.l(7.0f, 15.25f);
        pb1.g(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
        pb1.g(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f);
        pb1.n(8.25f, 13.31f, 8.25f, 14.0f);
        pb1.f(8.25f, 14.69f, 7.69f, 15.25f, 7.0f, 15.25f);
        pb1.e();
        pb1.l(17.0f, 15.25f);
        pb1.g(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
        pb1.g(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f);
        pb1.o(1.25f, 0.56f, 1.25f, 1.25f);
        pb1.f(18.25f, 14.69f, 17.69f, 15.25f, 17.0f, 15.25f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        androidIcon = builder.b();
        return androidIcon;
    }

    /**
     * This builder call passes true in the boolean slot where the Outlined-only icons pass false.
     * Apart from that it follows the usual cache pattern.
     */
    public static final IconBitmapInfo getAutoMirroredArrowBackIcon() {
        IconBitmapInfo icon = AppUtils.autoMirroredArrowBackIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: AutoMirrored.Outlined.ArrowBack
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = new PathBuilder();
        pb1.l(20.0f, 11.0f);
        pb1.h(7.83f);
        pb1.k(5.59f, -5.59f);
        pb1.j(12.0f, 4.0f);
        pb1.k(-8.0f, 8.0f);
        pb1.k(8.0f, 8.0f);
        pb1.k(1.41f, -1.41f);
        pb1.j(7.83f, 13.0f);
        pb1.h(20.0f);
        pb1.q(-2.0f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        autoMirroredArrowBackIcon = builder.b();
        return autoMirroredArrowBackIcon;
    }

    /**
     * Like getAutoMirroredArrowBackIcon, this passes true in the builder's boolean slot. It caches
     * its single path in autoMirroredArrowRightAltIcon.
     */
    public static final IconBitmapInfo getAutoMirroredArrowRightAltIcon() {
        IconBitmapInfo icon = AppUtils.autoMirroredArrowRightAltIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: AutoMirrored.Outlined.ArrowRightAlt
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowRightAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsB.r(16.01f, 11.0f, 4.0f, 2.0f, 12.01f);
        pb1.q(3.0f);
        pb1.j(20.0f, 12.0f);
        pb1.k(-3.99f, -4.0f);
        pb1.q(3.0f);
        pb1.e();
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        autoMirroredArrowRightAltIcon = builder.b();
        return autoMirroredArrowRightAltIcon;
    }

    /**
     * Two paths: a node list first, then a PathBuilder path. Each is added with its own SolidColor
     * of the same colour.
     */
    public static final IconBitmapInfo getAssistWalkerIcon() {
        IconBitmapInfo icon = AppUtils.assistWalkerIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AssistWalker
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AssistWalker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveTo(12.5f, 4.5f));
        // The relative move shifts the start 2 units left of (12.5, 4.5), to (10.5, 4.5), before
        // the two relative arcs are appended.
        nodes.add(new RelativeMoveTo(-2.0f, 0.0f));
        nodes.add(new ArcToRelative(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
        nodes.add(new ArcToRelative(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsB.c(19.77f, 17.72f, -0.64f, -6.37f);
        pb1.f(19.06f, 10.58f, 18.41f, 10.0f, 17.64f, 10.0f);
        pb1.h(16.0f);
        pb1.g(-1.5f, -0.02f, -2.86f, -0.54f, -3.76f, -1.44f);
        pb1.k(-2.0f, -1.98f);
        pb1.f(10.08f, 6.42f, 9.62f, 6.0f, 8.83f, 6.0f);
        pb1.f(8.32f, 6.0f, 7.81f, 6.2f, 7.42f, 6.59f);
        pb1.j(4.08f, 9.91f);
        pb1.g(-0.53f, 0.68f, -0.51f, 1.57f, -0.21f, 2.13f);
        pb1.k(1.43f, 2.8f);
        pb1.k(-3.15f, 4.05f);
        pb1.k(1.57f, 1.24f);
        pb1.k(3.68f, -4.73f);
        pb1.k(-0.17f, -1.36f);
        PathOpsC.l(pb1, 8.0f, 14.75f, 20.0f, 2.0f);
        pb1.q(-6.12f);
        pb1.k(-2.12f, -2.12f);
        pb1.k(2.36f, -2.36f);
        pb1.g(0.94f, 0.94f, 1.72f, 1.82f, 3.59f, 2.32f);
        pb1.j(13.0f, 20.0f);
        LongHashUtil.C(pb1, 1.5f, 0.41f, -3.5f, 3.18f);
        pb1.k(0.14f, 1.22f);
        pb1.g(-0.44f, 0.26f, -0.73f, 0.74f, -0.73f, 1.28f);
        pb1.g(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pb1.o(1.5f, -0.67f, 1.5f, -1.5f);
        pb1.f(20.5f, 18.46f, 20.21f, 17.98f, 19.77f, 17.72f);
        PathOpsC.w(pb1, 15.09f, 15.0f, 0.41f, -3.5f);
        PathOpsA.y(pb1, 2.0f, 0.41f, 3.5f, 15.09f);
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        assistWalkerIcon = builder.b();
        return assistWalkerIcon;
    }

    /**
     * Single-path icon built with PathBuilder and helper calls, cached in audioFileIcon.
     */
    public static final IconBitmapInfo getAudioFileIcon() {
        IconBitmapInfo icon = AppUtils.audioFileIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AudioFile
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AudioFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsB.b(14.0f, 2.0f, 6.0f);
        pb1.f(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f);
        pb1.q(16.0f);
        pb1.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb1.i(12.0f);
        pb1.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        StringUtil.t(pb1, 8.0f, 14.0f, 2.0f);
        PathOpsD.y(pb1, 6.0f, 20.0f, 4.0f, 7.0f);
        PathOpsD.A(pb1, 5.0f, 5.0f, 11.0f, 6.0f);
        PathOpsB.w(pb1, 16.0f, 11.0f, -4.0f, 3.88f);
        pb1.g(-0.36f, -0.24f, -0.79f, -0.38f, -1.25f, -0.38f);
        pb1.g(-1.24f, 0.0f, -2.25f, 1.01f, -2.25f, 2.25f);
        pb1.g(0.0f, 1.24f, 1.01f, 2.25f, 2.25f, 2.25f);
        pb1.n(13.0f, 17.99f, 13.0f, 16.75f);
        LongHashUtil.t(pb1, 13.0f, 3.0f, 11.0f);
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        audioFileIcon = builder.b();
        return audioFileIcon;
    }

    /**
     * Six paths are added in this order: a node list, another node list, a PathBuilder path, then
     * three more node lists. Each has its own SolidColor of one shared colour value.
     */
    public static final IconBitmapInfo getAutofpsSelectIcon() {
        IconBitmapInfo icon = AppUtils.autofpsSelectIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AutofpsSelect
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AutofpsSelect", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveTo(12.03f, 6.3f));
        nodes.add(new RelativeHorizontalTo(-0.06f, 0.0f));
        PathOpsB.g(-1.02f, 2.89f, nodes, 2.1f, 0.0f);
        ClosePath close = ClosePath.instance;
        nodes.add(close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);
        nodes = new ArrayList(32);
        nodes.add(new MoveTo(3.0f, 17.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(5.0f));
        StringUtil.j(-2.0f, nodes, close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);

        PathBuilder pb1 = PathOpsC.a(12.0f, 15.0f);
        pb1.g(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
        pb1.o(-2.69f, -6.0f, -6.0f, -6.0f);
        pb1.n(6.0f, 5.69f, 6.0f, 9.0f);
        pb1.n(8.69f, 15.0f, 12.0f, 15.0f);
        PathOpsA.i(pb1, 11.37f, 5.0f, 1.25f);
        pb1.k(2.63f, 7.0f);
        LongHashUtil.C(pb1, -1.21f, -0.63f, -1.79f, -2.83f);
        pb1.j(9.96f, 12.0f);
        PathOpsD.v(pb1, 8.74f, 11.37f, 5.0f);
        ImageVectorBuilder.a(builder, pb1.a, 0, fill);

        fill = new SolidColor(color);
        // The last node lists repeat one pattern: MoveTo at y 17 with x values 7, 11 and 15, then
        // HorizontalTo and RelativeVerticalTo(5). Only the x start and the horizontal argument (2
        // or 6) differ.
        nodes = new ArrayList(32);
        nodes.add(new MoveTo(7.0f, 17.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(5.0f));
        StringUtil.j(-2.0f, nodes, close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);
        nodes = new ArrayList(32);
        nodes.add(new MoveTo(11.0f, 17.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(5.0f));
        StringUtil.j(-2.0f, nodes, close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        fill = new SolidColor(color);
        nodes = new ArrayList(32);
        nodes.add(new MoveTo(15.0f, 17.0f));
        nodes.add(new HorizontalTo(6.0f));
        nodes.add(new RelativeVerticalTo(5.0f));
        StringUtil.j(-6.0f, nodes, close);
        ImageVectorBuilder.a(builder, nodes, 0, fill);

        autofpsSelectIcon = builder.b();
        return autofpsSelectIcon;
    }

    /**
     * Returns the element index for name, or -3 when it is not found. A direct descriptor.a(name)
     * lookup is tried first. Only when that gives -3 and json.a.k is set does the method consult a
     * name-to-index map. That map is computed once per descriptor and cached in the
     * ConcurrentHashMap at json.c.h.
     */
    public static final int getElementIndex(PropertyDescriptor descriptor, JsonDecoder json, String name) {
        descriptor.getClass();
        name.getClass();
        AppUtils.checkDescriptor(json, descriptor);
        int index = descriptor.a(name);
        // Any index other than -3 is returned unchanged. -3 is the not-found value that
        // getElementIndexOrThrow turns into an error, and it goes on to the fallback map only when
        // json.a.k is true.
        if(index != -3 || !json.a.k) {
            return index;
        }
        // Cache layout: json.c.h maps each descriptor to a small inner map. Under nameIndexKey,
        // that inner map holds the name-to-index Map returned by lookup.a().
        Binder schemaCache = json.c;
        SerialLookup lookup = new SerialLookup(descriptor, json, (byte)15);
        ConcurrentHashMap cmap = (ConcurrentHashMap)schemaCache.h;
        Map descriptorMap = (Map)cmap.get(descriptor);
        EmptySet key = AppUtils.nameIndexKey;
        Object obj = descriptorMap == null ? null : descriptorMap.get(key);
        // On a miss, lookup.a() computes the map. The inner per-descriptor map is created with
        // capacity 2 if absent, and the computed map is stored so later calls for the same
        // descriptor skip the computation.
        if(obj == null) {
            obj = lookup.a();
            Object stored = cmap.get(descriptor);
            if(stored == null) {
                stored = new ConcurrentHashMap(2);
                cmap.put(descriptor, stored);
            }
            ((Map)stored).put(key, obj);
        }
        // A name missing from the fallback map still yields -3. For example, if the map holds only
        // "id" mapped to 0, asking for "name" returns -3.
        Integer res = (Integer)((Map)obj).get(name);
        return res == null ? -3 : res.intValue();
    }

    /**
     * Same lookup as getElementIndex, but a -3 result becomes a SerializationError. The message is
     * descriptor.b() followed by the quoted name, then suffix appended verbatim. Suffix therefore
     * needs its own leading space or punctuation, and an empty suffix ends the message at the
     * closing quote.
     */
    public static final int getElementIndexOrThrow(PropertyDescriptor descriptor, JsonDecoder json, String name, String suffix) {
        descriptor.getClass();
        name.getClass();
        int index = AppUtils.getElementIndex(descriptor, json, name);
        if(index == -3) {
            throw new SerializationError(descriptor.b() + " does not contain element with name \'" + name + "\'" + suffix);
        }
        return index;
    }

    /**
     * Returns true immediately when json.a.b is set. Otherwise it returns true only if one of the
     * descriptor's annotations is a JsonIgnoreUnknownKeys instance. An empty annotation list
     * returns false without iterating.
     */
    public static final boolean hasSerialAnnotation(JsonDecoder json, PropertyDescriptor descriptor) {
        descriptor.getClass();
        if(json.a.b) {
            return true;
        }

        List list = descriptor.getAnnotations();
        if(list.isEmpty()) {
            return false;
        }

        Iterator it = list.iterator();
        while(it.hasNext()) {
            if(((Annotation)it.next()) instanceof kotlinx.serialization.json.JsonIgnoreUnknownKeys) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for a kotlin.Function whose arity equals the argument. FunctionBase
     * objects report their arity directly. Other functions are matched against Function0 through
     * Function21 in ascending order, and the first interface found decides the arity.
     */
    public static boolean isFunctionOfArity(int arity, Object object) {
        boolean res;
        if(object instanceof kotlin.Function) {
            // A lambda that implements Function2 but not FunctionBase yields 2, so
            // isFunctionOfArity(2, it) is true and isFunctionOfArity(3, it) is false. A Function
            // that is none of these yields -1.
            int actualArity = object instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase)object).getArity() : (object instanceof Function0 ? 0 : (object instanceof Function1 ? 1 : (object instanceof Function2 ? 2 : (object instanceof Function3 ? 3 : (object instanceof Function4 ? 4 : (object instanceof Function5 ? 5 : (object instanceof Function6 ? 6 : (object instanceof Function7 ? 7 : (object instanceof Function8 ? 8 : (object instanceof Function9 ? 9 : (object instanceof Function10 ? 10 : (object instanceof Function11 ? 11 : (object instanceof Function12 ? 12 : (object instanceof Function13 ? 13 : (object instanceof Function14 ? 14 : (object instanceof Function15 ? 15 : (object instanceof Function16 ? 16 : (object instanceof Function17 ? 17 : (object instanceof Function18 ? 18 : (object instanceof Function19 ? 19 : (object instanceof Function20 ? 20 : (object instanceof Function21 ? 21 : -1))))))))))))))))))))));
            res = actualArity == arity ? true : false;
        }
        else {
            res = false;
        }
        return res;
    }

    /**
     * Returns true for any Map.Entry, except one carrying KMappedMarker without also being
     * KMutableMap.Entry. Plain Java entries therefore always pass, while Kotlin read-only entries
     * fail. Non-entries are false.
     */
    public static boolean isMapEntry(Object object) {
        boolean res;
        if(object instanceof Map.Entry) {
            boolean mutable = (object instanceof KMappedMarker) && !(object instanceof KMutableMap.Entry) ? false : true;
            if(mutable) {
                res = true;
            }
            else {
                res = false;
            }
        }
        else {
            res = false;
        }
        return res;
    }

    /**
     * descriptor.getClass() only forces a NullPointerException on a null descriptor before any
     * work is done. The same idiom guards reference parameters throughout this class.
     */
    public static final void checkDescriptor(JsonDecoder json, PropertyDescriptor descriptor) {
        descriptor.getClass();
        Intrinsics.n(descriptor.c(), SerialKinds.B);
    }

    /**
     * Walks the parser's events until END_DOCUMENT and collects ShortcutItem objects. The fields
     * of the shortcut being read are kept in shared holders. Each new shortcut start tag and the
     * end of the document flush those holders into items through flushShortcut. An intent tag
     * replaces the pending intent, and other tags are ignored.
     */
    public static ArrayList parseShortcutsXml(Resources resources, XmlResourceParser parser, String packageName) throws IOException,
            XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayList items = new ArrayList();
        // These holders carry the pending shortcut's id, label, icon, enabled flag and intent
        // across loop iterations. flushShortcut both consumes and resets them, so they never
        // describe more than one shortcut at a time.
        StateHolder2 idRef = new StateHolder2();
        StateHolder2 labelRef = new StateHolder2();
        StateHolder2 iconRef = new StateHolder2();
        Ref.BooleanRef enabled = new Ref.BooleanRef();
        enabled.element = true;
        StateHolder2 intentRef = new StateHolder2();
        int eventType = parser.getEventType();
        // 1 = END_DOCUMENT, 2 = START_TAG
        while(eventType != 1) {
            if(eventType == 2 && Intrinsics.n(parser.getName(), "shortcut")) {
                // The flush must come before the new attributes are read. The previous shortcut's
                // fields and intent are still held, and overwriting them first would silently drop
                // that shortcut.
                AppUtils.flushShortcut(intentRef, enabled, idRef, items, labelRef, iconRef);
                idRef.g = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "shortcutId");
                // A missing enabled attribute defaults to true. Only an explicit false causes
                // flushShortcut to skip the shortcut.
                enabled.element = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true);
                // Resource id 0 is the value returned when the attribute is absent. It is mapped
                // to null so no resource lookup is attempted and the label stays null.
                int labelRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "shortcutShortLabel", 0);
                Integer labelResId = Integer.valueOf(labelRes);
                if(labelRes == 0) {
                    labelResId = null;
                }
                if(labelResId == null) {
                    labelRef.g = null;
                }
                else {
                    Object label;
                    // Any Throwable from getString is captured and then mapped to null. An
                    // unresolvable label therefore leaves the label unset, and flushShortcut later
                    // substitutes the shortcut id.
                    try {
                        label = resources.getString(labelResId.intValue());
                    }
                    catch(Throwable throwable) {
                        label = new ValueWrapper(throwable);
                    }
                    if(label instanceof ValueWrapper) {
                        label = null;
                    }
                    labelRef.g = (String)label;
                }
                // The icon follows the same rule as the label: attribute absent (0) or a failed
                // getDrawable both leave iconRef holding null, and the shortcut is still emitted
                // without an icon.
                int iconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", 0);
                Integer iconResId = Integer.valueOf(iconRes);
                if(iconRes == 0) {
                    iconResId = null;
                }
                Drawable icon = null;
                if(iconResId != null) {
                    Object drawable;
                    try {
                        drawable = resources.getDrawable(iconResId.intValue(), null);
                    }
                    catch(Throwable throwable) {
                        drawable = new ValueWrapper(throwable);
                    }
                    icon = drawable instanceof ValueWrapper ? null : ((Drawable)drawable);
                }
                iconRef.g = icon;
            }
            else if(eventType == 2 && Intrinsics.n(parser.getName(), "intent")) {
                Object parsed;
                try {
                    // A failed parse keeps the intent already held rather than clearing it. With
                    // several intent tags under one shortcut, the last one that parses
                    // successfully wins.
                    parsed = Intent.parseIntent(resources, parser, attrs);
                }
                catch(Throwable throwable) {
                    parsed = new ValueWrapper(throwable);
                }
                Intent parsedIntent = parsed instanceof ValueWrapper ? null : ((Intent)parsed);
                if(parsedIntent != null) {
                    // An intent naming neither a package nor a component is scoped to packageName.
                    // Intents that name either one are left untouched.
                    if(parsedIntent.getPackage() == null && parsedIntent.getComponent() == null) {
                        parsedIntent.setPackage(packageName);
                    }
                }
                else {
                    parsedIntent = (Intent)intentRef.g;
                }
                intentRef.g = parsedIntent;
            }
            // Advancing happens at the end of every iteration, including after a shortcut or
            // intent tag was handled, so each event is visited exactly once.
            eventType = parser.next();
        }
        // The last shortcut has no following shortcut tag to trigger its flush, so it is flushed
        // here once END_DOCUMENT is reached.
        AppUtils.flushShortcut(intentRef, enabled, idRef, items, labelRef, iconRef);
        return items;
    }

    /**
     * Emits the pending shortcut only if it is enabled and has both an id and an intent. A null
     * label falls back to the id text, and a null icon is passed through. All holders are cleared
     * afterwards.
     */
    public static final void flushShortcut(StateHolder2 intent, Ref.BooleanRef enabled, StateHolder2 id, ArrayList target, StateHolder2 label, StateHolder2 icon) {
        Intent targetIntent = (Intent)intent.g;
        if(enabled.element) {
            Object shortcutId = id.g;
            if(shortcutId != null && targetIntent != null) {
                String idText = (String)shortcutId;
                String labelText = (String)label.g;
                if(labelText == null) {
                    // Fall back to the shortcut id when no label is given
                    shortcutId.getClass();
                    labelText = (String)shortcutId;
                }
                Drawable iconDrawable = (Drawable)icon.g;
                target.add(new ShortcutItem(idText, labelText, iconDrawable, targetIntent));
            }
        }

        // The reset runs whether or not an item was added. For example, a shortcut with enabled
        // false is dropped, but its id and intent are still cleared so they cannot leak into the
        // next shortcut.
        id.g = null;
        label.g = null;
        icon.g = null;
        enabled.element = true;
        intent.g = null;
    }

    /**
     * Collects the shortcuts declared by the package's launcher activities. It removes duplicate
     * ids, then splits the rest by whether their target activity is exported. The result pairs the
     * count of non-exported shortcuts with the list of exported ones. Every per-activity or
     * per-item failure is absorbed as empty or not-exported instead of propagating.
     */
    public static LaunchInfo loadLauncherShortcuts(Context context, String packageName) {
        context.getClass();
        PackageManager packageManager = context.getPackageManager();
        // Only MAIN activities in the LAUNCHER category of packageName are queried. Their
        // ResolveInfo objects supply the activityInfo whose meta-data is read below.
        List ril = packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(packageName), 0x80);
        ril.getClass();
        Object res;
        try {
            res = packageManager.getResourcesForApplication(packageName);
        }
        catch(Throwable throwable) {
            res = new ValueWrapper(throwable);
        }
        Resources resources = (Resources)(res instanceof ValueWrapper ? null : res);
        EmptyList empty = EmptyList.g;
        // Without the package's Resources no labels or icons can be resolved. The result is then
        // zero hidden shortcuts and an empty list.
        if(resources == null) {
            return new LaunchInfo(0, empty);
        }

        ArrayList items = new ArrayList();
        for(Object obj: ril) {
            ResolveInfo resolveInfo = (ResolveInfo)obj;
            Object parsed;
            try {
                // loadXmlMetaData returns null when the activity has no android.app.shortcuts
                // meta-data. That case counts as an empty contribution, not an error.
                XmlResourceParser parser = resolveInfo.activityInfo.loadXmlMetaData(packageManager, "android.app.shortcuts");
                if(parser == null) {
                    parsed = empty;
                }
                else {
                    try {
                        parsed = parseShortcutsXml(resources, parser, packageName);
                    }
                    finally {
                        // The finally block closes the parser even when parsing throws. The outer
                        // catch then turns that failure into an empty contribution for this
                        // activity only, and the other activities are still read.
                        parser.close();
                    }
                }
            }
            catch(Throwable throwable) {
                parsed = new ValueWrapper(throwable);
            }
            if(parsed instanceof ValueWrapper) {
                parsed = empty;
            }
            CollectionUtils.T(items, (Iterable)parsed);
        }

        // Deduplicates by id, keeping the first occurrence. HashSet.add returns false for an id
        // already seen, so ids "a", "b", "a" keep the first "a" and "b".
        HashSet set = new HashSet();
        ArrayList uniqueItems = new ArrayList();
        for(Object obj1: items) {
            ShortcutItem item = (ShortcutItem)obj1;
            if(set.add(item.id)) {  // id
                uniqueItems.add(obj1);
            }
        }

        ArrayList exportedItems = new ArrayList();
        ArrayList disabledItems = new ArrayList();
        for(Object obj2: uniqueItems) {
            ShortcutItem item = (ShortcutItem)obj2;
            Intent intent = item.intent; // target intent
            ComponentName component = intent.getComponent();
            boolean exported;
            if(component == null) {
                // An implicit intent is resolved to find the activity that would handle it. No
                // match, or a match without activityInfo, counts as not exported.
                ResolveInfo resolved = packageManager.resolveActivity(intent, 0);
                exported = resolved != null ? resolved.activityInfo != null ? resolved.activityInfo.exported : false : false;
            }
            else {
                Object info;
                try {
                    // If the named component cannot be looked up, for example because
                    // getActivityInfo throws NameNotFoundException, the shortcut falls back to not
                    // exported.
                    info = packageManager.getActivityInfo(component, 0).exported;
                }
                catch(Throwable throwable) {
                    info = new ValueWrapper(throwable);
                }
                Boolean fallback = Boolean.FALSE;
                if(info instanceof ValueWrapper) {
                    info = fallback;
                }
                exported = ((Boolean)info).booleanValue();
            }
            if(!exported) {
                disabledItems.add(obj2);
            }
            else {
                exportedItems.add(obj2);
            }
        }

        // With three unique shortcuts, one of which targets a non-exported activity, the result is
        // LaunchInfo(1, list of the other two).
        return new LaunchInfo(disabledItems.size(), exportedItems);
    }

    /**
     * Maps a status by ordinal to an icon and a colour from the configuration's colour set.
     * Ordinals 0, 1 and 2 each pick a different icon and colour field. Any other ordinal calls
     * Logger.b() and returns null. DateLabel and AppListItem read the pair's fields directly, so
     * they rely on the status having one of the first three ordinals.
     */
    public static final HeaderPair resolveDateStyle(StepStatus style, Composer composer) {
        int i = style.ordinal();
        HeaderPair headerPair;
        if(i == 0) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.e0(1733089341);
            IconBitmapInfo sender = FlowIcons.q();
            long color = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a.j;
            headerPair = new HeaderPair(sender, new Color(color));
            composerImpl.q(false);
        }
        else if(i == 1) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.e0(1733092244);
            IconBitmapInfo run = ChatIcons.p();
            long color = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a.w;
            headerPair = new HeaderPair(run, new Color(color));
            composerImpl.q(false);
        }
        else if(i == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.e0(1733094982);
            IconBitmapInfo trigger = CursorUtil.i();
            long color = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a.s;
            headerPair = new HeaderPair(trigger, new Color(color));
            composerImpl.q(false);
        }
        else {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.e0(1733084971);
            composerImpl.q(false);
            Logger.b();
            headerPair = null;
        }
        return headerPair;
    }

    /**
     * Builds the message from the actual type name, the text " cannot be cast to " and className,
     * using "null" for a null object. It always throws, so the throw null that callers write after
     * it is never reached.
     */
    public static void throwClassCast(Object object, String className) {
        String typeName = object == null ? "null" : object.getClass().getName();
        ClassCastException e = new ClassCastException(LongHashUtil.i(typeName, " cannot be cast to ", className));
        Intrinsics.Y(e, AppUtils.class.getName());
        throw e;
    }

    /**
     * The writer must really be a ByteChannelHolder, or the cast throws ClassCastException. The
     * whole array is handed over with its length. COROUTINE_SUSPENDED from ChannelOps.d is passed
     * back unchanged so the caller's continuation resumes later. Any other result becomes Unit.
     */
    public static Object writeBytes(ByteWriter writer, byte[] array, Continuation continuation) {
        int length = array.length;
        ByteChannelHolder channel = (ByteChannelHolder)writer;
        channel.j().t(length, array);
        Object result = ChannelOps.d(channel, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaultMask means the caller omitted context, and Dispatchers2.g is used instead.
     * For example, a mask of 1 ignores the passed context even if it is non-null.
     */
    public static FlowProducer produceFlow(CoroutineScope coroutines, CoroutineContext2 context,
            SuspendFunction2 producing, int defaultMask) {
        context = (defaultMask & 1) != 0 ? Dispatchers2.g : context;
        coroutines.getClass();
        context.getClass();
        ByteChannelHolder channel = new ByteChannelHolder();
        // The job is launched with a ProducerBody that shares the new channel.
        kotlinx.coroutines.Job job = LaunchHelper.M(coroutines, context, null, new ProducerBody(producing, channel, null, (byte)0), 2);
        // The completion handler is registered after the launch and also receives the channel, so
        // the channel is handled when the job completes. The returned FlowProducer keeps both the
        // channel and the job.
        job.invokeOnCompletion(new ProducerCallback(channel, (byte)0));
        return new FlowProducer(channel, job, (byte)5);
    }

    /**
     * Bit 1 (value 2) of defaultMask means velocity was omitted, and 0 is used. For example,
     * createAnimatable(1f, 5f, 2) gets velocity 0, while a mask of 0 keeps 5. Both time fields
     * start at Long.MIN_VALUE with the flag false. These are the fields copyWithValues later reads
     * as startNanos, timeNanos and hasStartValue.
     */
    public static AnimationParams createAnimatable(float value, float velocity, int defaultMask) {
        float velocityValue = (defaultMask & 2) != 0 ? 0.0f : velocity;
        return new AnimationParams(Intrinsics.F, Float.valueOf(value), new AnimationValue(velocityValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Draws a drawable as a bitmap image at a square size, defaulting to 40 when bit 1 of defaults
     * is set. A null drawable draws the IconDefaults.a placeholder at the same size.
     */
    public static final void DrawableImage(Drawable drawable, int size, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(128663808);
        // Each parameter contributes a pair of bits: 4 or 2 for drawable, and 32 or 16 for size.
        // When size is defaulted, or the caller already set bits 0x30 in changed, size is not
        // compared.
        int flags = (composerImpl.h(drawable) ? 4 : 2) | changed;
        int sizeDefault = defaults & 2;
        if(sizeDefault != 0) {
            flags |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            flags |= composerImpl.d(size) ? 32 : 16;
        }
        // The flags pass their low bit and a comparison against 18 to U. For example, with changed
        // 0, drawable giving 2 and size giving 16, flags is 18, so (18 & 0x13) equals 18 and the
        // second argument is false.
        if(composerImpl.U(flags & 1, (flags & 0x13) != 18)) {
            if(sizeDefault != 0) {
                size = 40;
            }
            ModifierCompanion modifier = ModifierCompanion.g;
            if(drawable != null) {
                composerImpl.e0(1912758062);
                Bitmap iconBitmap;
                // A BitmapDrawable with a non-null bitmap reuses that bitmap directly. Only other
                // drawables are rasterized.
                if(drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null) {
                    iconBitmap = ((BitmapDrawable)drawable).getBitmap();
                }
                else {
                    // Render the drawable into a bitmap of at least 1x1 pixels
                    int width = drawable.getIntrinsicWidth();
                    // Intrinsic sizes can be non-positive, since drawables without a natural size
                    // report -1. Clamping to 1 keeps Bitmap.createBitmap from rejecting the size,
                    // so such a drawable becomes a 1 by 1 bitmap.
                    if(width < 1) {
                        width = 1;
                    }
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    if(intrinsicHeight < 1) {
                        intrinsicHeight = 1;
                    }
                    iconBitmap = Bitmap.createBitmap(width, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    Canvas cvs = new Canvas(iconBitmap);
                    // The bounds are set to the bitmap's full size before drawing, so the drawable
                    // fills the whole bitmap instead of drawing at its previous bounds.
                    drawable.setBounds(0, 0, cvs.getWidth(), cvs.getHeight());
                    drawable.draw(cvs);
                }
                WidgetTheme.c(new BitmapHolder(iconBitmap), ModifierDefaults.j(modifier, size), composerImpl, 48, 248);
                composerImpl.q(false);
            }
            else {
                composerImpl.e0(1912938327);
                IconDefaults.a(ModifierDefaults.j(modifier, size), composerImpl, 0);
                composerImpl.q(false);
            }
        }
        else {
            composerImpl.X();
        }

        // The scope object captures the original four arguments, including changed and defaults,
        // not the computed flags or the defaulted size.
        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new DrawableImageScope(drawable, size, changed, defaults);
        }
    }

    /**
     * Shows a CircularProgress with all default arguments inside a box built from
     * ModifierDefaults.a and 32f. With no other parameters, the content branch depends only on
     * changed: its low bit and whether it is non-zero.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(294179310);
        if(composerImpl.U(changed & 1, changed != 0)) {
            Modifier boxModifier = SizeSpec.M(ModifierDefaults.a, 32.0f);
            AlignmentSpec alignmentSpec = IconDefaults.c(AlignmentConstants.n, false);
            int hash = Long.hashCode(composerImpl.T);
            MeasureCache cache = composerImpl.l();
            Modifier materialized = LayoutUtils.I(composerImpl, boxModifier);
            composerImpl.i0();
            // composerImpl.S chooses between two setup calls for the box. The N calls that follow
            // set alignment, cache, hash and then modifier, with L between hash and modifier.
            // ItemsList repeats the same sequence for its row and column.
            if(composerImpl.S) {
                composerImpl.k(ComposerCache.V);
            }
            else {
                composerImpl.r0();
            }
            ComposerOps.N(composerImpl, LayoutKeys.p, alignmentSpec);
            ComposerOps.N(composerImpl, LayoutKeys.o, cache);
            ComposerOps.N(composerImpl, LayoutKeys.q, hash);
            ComposerOps.L(composerImpl);
            ComposerOps.N(composerImpl, LayoutKeys.n, materialized);
            CircularProgress.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
            composerImpl.q(true);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new LoadingIndicatorScope(changed);
        }
    }

    /**
     * Draws the run-detail screen for provider. It keeps two ArrayMaps, a ClipHolder, a coroutine
     * scope and a copy callback in cached slots. All of these are handed to the header, trailing
     * and body lambdas passed to ModifierSizing.b.
     */
    public static final void TimestampDisplay(RunDetail provider, Action onBack, ZoneId zoneId, Composer composer, int changed) {
        provider.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-314456125);
        int flags;
        if((changed & 6) == 0) {
            // Bit 8 of changed chooses how provider is compared: f when the bit is clear, h when
            // it is set. ViewModelScreen always sets it.
            flags = (((changed & 8) == 0 ? composerImpl.f(provider) : composerImpl.h(provider)) ? 4 : 2) | changed;
        }
        else {
            flags = changed;
        }
        if((changed & 0x30) == 0) {
            flags |= (composerImpl.h(onBack) ? 32 : 16);
        }
        // When the caller leaves the zone bits clear, 0x80 is added unconditionally. For example,
        // changed 8 with provider giving 2 and onBack giving 16 makes flags 154, and 154 & 0x93 is
        // 146, so the check below gets false. If provider gives 4 instead, the masked value is 128
        // and the check gets true.
        if((changed & 0x180) == 0) {
            flags |= 0x80;
        }

        if(composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
            composerImpl.Z();
            ComposerKeyHolder emptyMarker = ComposerConstants.a;
            // On this path the zoneId argument is replaced by ZoneId.systemDefault(), captured the
            // first time and reused from the cached slot on later passes. ViewModelScreen's null
            // zoneId is therefore never used.
            if((changed & 1) == 0 || composerImpl.B()) {
                // P() takes no key, so each cached slot is identified only by its position in this
                // sequence: zone, stateMap, otherStateMap, clipHolder, scope, callback. Inserting
                // or reordering a read would hand earlier-stored objects to the wrong variable.
                Object object = composerImpl.P();
                if(object == emptyMarker) {
                    object = ZoneId.systemDefault();
                    composerImpl.o0(object);
                }
                zoneId = (ZoneId)object;
            }
            else {
                composerImpl.X();
            }

            composerImpl.r();
            ScreenState density = StateValue2.a(composerImpl);
            Object object1 = composerImpl.P();
            if(object1 == emptyMarker) {
                object1 = new ArrayMap();
                composerImpl.o0(object1);
            }
            ArrayMap stateMap = (ArrayMap)object1;
            Object object2 = composerImpl.P();
            if(object2 == emptyMarker) {
                object2 = new ArrayMap();
                composerImpl.o0(object2);
            }
            ArrayMap otherStateMap = (ArrayMap)object2;
            Context context = (Context)composerImpl.j(AndroidLocals.b);
            Object object3 = composerImpl.P();
            if(object3 == emptyMarker) {
                object3 = new ClipHolder();
                composerImpl.o0(object3);
            }
            ClipHolder clipHolder = (ClipHolder)object3;
            Object object4 = composerImpl.P();
            if(object4 == emptyMarker) {
                object4 = Intrinsics.s(composerImpl);
                composerImpl.o0(object4);
            }
            CoroutineScope coroutineScope = (CoroutineScope)object4;
            String copied = ResourceStrings.C(R.string.run_detail_copied, composerImpl);
            // The copy callback is rebuilt when the context, the coroutine scope or the localized
            // "copied" text changes. Otherwise the stored ClipCallback is reused.
            boolean z = composerImpl.h(context) | composerImpl.h(coroutineScope);
            z |= composerImpl.f(copied);
            Object obj = composerImpl.P();
            if(z || obj == emptyMarker) {
                ClipCallback cb = new ClipCallback(context, coroutineScope, clipHolder, copied, (byte)17);
                composerImpl.o0(cb);
                obj = cb;
            }

            Function1 onCopy = (Function1)obj;
            Modifier wrapped = SpacerHolder.H(ModifierCompanion.g, density.e);
            ExecutionInfo info = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a;
            // The background is one of two colours from the configuration, chosen by
            // ModifierSizing.z(info).
            long background = ModifierSizing.z(info) ? info.p : info.F;
            // The header lambda receives provider, density, onBack, context and onCopy. The
            // trailing lambda receives only clipHolder. The body receives both ArrayMaps, the zone
            // and onCopy, so every copy action shares one callback.
            ModifierSizing.b(wrapped, ComposableLambdas.v(-1883112321, new ContentLambda(provider, density,
                    onBack, context, onCopy, (byte)10), composerImpl), null, ComposableLambdas.v(2079211837, new TimestampTrailing(clipHolder, (byte)2), composerImpl),
                    null, 0, background, 0L, null, ComposableLambdas.v(-137283116, new TimestampBody(provider, stateMap, zoneId, onCopy, otherStateMap, (byte)1),
                    composerImpl), composerImpl, 805309488, 436);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            // The scope stores the zoneId argument as passed, not the substituted system default.
            scope.d = new TimestampScope(provider, onBack, zoneId, changed, (byte)13);
        }
    }

    /**
     * Obtains a ViewModelHolder from the current store owner and renders TimestampDisplay with the
     * RunDetail read from viewModel.a. The viewModel parameter's bits are always set to 16, not
     * compared.
     */
    public static final void ViewModelScreen(Action onBack, ViewModelHolder viewModel, Composer composer, int changed) {
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(2137639873);
        int flags = (composerImpl.h(onBack) ? 4 : 2) | changed | 16;
        if(composerImpl.U(flags & 1, (flags & 19) != 18)) {
            composerImpl.Z();
            // With bit 0 of changed set and B() false, the viewModel argument is kept as given and
            // no new instance is resolved.
            if((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
            }
            else {
                StoreOwner owner = ViewModelHolderLocal.a(composerImpl);
                // Without a store owner, the method logs and returns before any scope object is
                // stored, unlike its normal exit.
                if(owner == null) {
                    Logger.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey key = SchemaBuilder.C(ComposerOps.B(owner), composerImpl);
                CreationExtras extras = ComposerOps.A(owner);
                viewModel = (ViewModelHolder)ViewModelFactory.J(DataWrapper.a(ViewModelHolder.class),
                        owner, key, extras, composerImpl);
            }

            // -113 clears bits 0x70. The shift then moves bits 0x0E of flags into 0x70 for
            // TimestampDisplay, so onBack's 4 here becomes 32 there. The added 8 is the bit that
            // makes TimestampDisplay compare provider with h.
            int adjusted = flags & -113;
            composerImpl.r();
            TimestampDisplay(((RunDetail)ModifierSizing.e(viewModel.a, composerImpl).getValue()),
                    onBack, null, composerImpl, (adjusted << 3) & 0x70 | 8);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new ViewModelScreenScope(onBack, viewModel, changed, (byte)21);
        }
    }

    /**
     * Draws a surface showing the run's log status icon and colour alongside a timestamp formatted
     * for the current locale and zone. When provider.log is null, nothing is drawn and the method
     * returns early.
     */
    public static final void DateLabel(RunDetail provider, ZoneId zoneId, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1677958261);
        int flags = (composerImpl.h(provider) ? 4 : 2) | changed | (composerImpl.h(zoneId) ? 32 : 16);
        ScopeUpdate scope;
        if(composerImpl.U(flags & 1, (flags & 0x13) != 18)) {
            ExecutionLog execution = provider.log;
            // The early exit stores a DateLabelScope tagged 0, while the normal exit below stores
            // one tagged 1. Both capture the same arguments.
            if(execution == null) {
                scope = composerImpl.u();
                if(scope != null) {
                    scope.d = new DateLabelScope(provider, zoneId, changed, (byte)0);
                }
                return;
            }
            HeaderPair summaryHeaderPair = AppUtils.resolveDateStyle(execution.status, composerImpl);
            IconBitmapInfo icon = (IconBitmapInfo)summaryHeaderPair.g;
            long color = ((Color)summaryHeaderPair.h).a;
            Locale locale = ((LocaleHolder)composerImpl.j(UiLocals.p)).a;
            boolean keysChanged = composerImpl.f(locale) | composerImpl.f(zoneId);
            Object obj = composerImpl.P();
            // The formatter is rebuilt only when the locale or zone changes.
            // getBestDateTimePattern reorders the skeleton "MMMdHHmmss" (abbreviated month, day,
            // 24-hour time with seconds) into the locale's customary layout.
            if(keysChanged || obj == ComposerConstants.a) {
                obj = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMdHHmmss"), locale).withZone(zoneId);
                composerImpl.o0(obj);
            }

            DateTimeFormatter formatter = (DateTimeFormatter)obj;
            ExecutionInfo info = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a;
            long background = ModifierSizing.z(info) ? info.G : info.D;
            BrushHolder shape = ComposerMeasure.P(0, 1, composerImpl, 54).a;
            SurfaceHolder.a(SizeSpec.N(ModifierCompanion.g, 16.0f, 8.0f).P(ModifierDefaults.a), shape, background,
                    0L, 0.0f, 0.0f, ComposableLambdas.v(-42774918, new DateLabelContent(formatter, execution, icon,
                    color), composerImpl), composerImpl, 12582918, 120);
        }
        else {
            composerImpl.X();
        }

        scope = composerImpl.u();
        if(scope != null) {
            scope.d = new DateLabelScope(provider, zoneId, changed, (byte)1);
        }
    }

    /**
     * Shows title in the configuration's text style and colour. Only title is compared, adding 4
     * or 2 to changed, and (flags & 14) | 0x30 passes title's bits on to TextKt.b.
     */
    public static final void TitleText(String title, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1507202872);
        int flags = changed | (composerImpl.f(title) ? 4 : 2);
        if(composerImpl.U(flags & 1, (flags & 3) != 2)) {
            ProvidableLocal locNx = NxConfigLocal.a;
            TextStyle textStyle = ((NxConfig)composerImpl.j(locNx)).b.n;
            long color = ((NxConfig)composerImpl.j(locNx)).a.a;
            TextKt.b(title, SizeSpec.N(ModifierCompanion.g, 16.0f, 8.0f), color, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composerImpl, (flags & 14) | 0x30, 0, 131064);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new TitleTextScope(title, changed);
        }
    }

    /**
     * Renders a header row for entry, then one of three states: a loading indicator, an empty
     * message, or a ModalSheet with the items. Four cached states (items, hidden count, other
     * items, loading, which starts true) are shared with the ItemsListEffect that Intrinsics.e
     * receives keyed by entry.a. Each exit stores a RunStepScope with a distinct byte tag.
     */
    public static final void ItemsList(StateList entry, Action onBack, Function1 firstCallback, Function1 secondCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1512751878);
        int flags = changed | (composerImpl.h(entry) ? 4 : 2) | (composerImpl.h(firstCallback) ? 256 : 128) | (composerImpl.h(secondCallback) ? 2048 : 1024);
        ScopeUpdate scope;
        // 0x493 covers bit 0 plus the low bit of each parameter pair, and 1170 is 2 + 16 + 128 +
        // 1024. onBack's 16 can only come from changed, because flags never compares onBack
        // itself.
        if(composerImpl.U(flags & 1, (flags & 0x493) != 1170)) {
            Context context = (Context)composerImpl.j(AndroidLocals.b);
            Object obj = composerImpl.P();
            EmptyList empty = EmptyList.g;
            ComposerKeyHolder emptyMarker = ComposerConstants.a;
            if(obj == emptyMarker) {
                obj = StateHolders.F(empty);
                composerImpl.o0(obj);
            }

            MutableState itemsState = (MutableState)obj;
            Object obj1 = composerImpl.P();
            if(obj1 == emptyMarker) {
                obj1 = StateHolders.F(0);
                composerImpl.o0(obj1);
            }

            MutableState hiddenCountState = (MutableState)obj1;
            Object obj2 = composerImpl.P();
            if(obj2 == emptyMarker) {
                obj2 = StateHolders.F(empty);
                composerImpl.o0(obj2);
            }

            MutableState otherItemsState = (MutableState)obj2;
            Object obj3 = composerImpl.P();
            if(obj3 == emptyMarker) {
                obj3 = StateHolders.F(Boolean.TRUE);
                composerImpl.o0(obj3);
            }

            MutableState loadingState = (MutableState)obj3;
            String id = entry.a;
            int entryFlags = flags & 14;
            // entryFlags of 4 means entry was already reported changed, so h(entry) is not
            // consulted. The effect is rebuilt when that holds or when the context changes.
            boolean keysChanged = composerImpl.h(context) | (entryFlags == 4 || composerImpl.h(entry));
            Object obj4 = composerImpl.P();
            if(keysChanged || obj4 == emptyMarker) {
                ItemsListEffect effect = new ItemsListEffect(context, entry, itemsState, hiddenCountState, otherItemsState, loadingState, null);
                composerImpl.o0(effect);
                obj4 = effect;
            }

            Intrinsics.e(composerImpl, ((SuspendFunction2)obj4), id);
            Alignment verticalAlignment = AlignmentConstants.t;
            Modifier rowModifier = SizeSpec.O(ModifierDefaults.a, 4.0f, 0.0f, 2);
            AppUtilsSpec rowSpec = ButtonDefaults.a(IconSpec.b, verticalAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            MeasureCache rowCache = composerImpl.l();
            Modifier rowMaterialized = LayoutUtils.I(composerImpl, rowModifier);
            composerImpl.i0();
            if(composerImpl.S) {
                composerImpl.k(ComposerCache.V);
            }
            else {
                composerImpl.r0();
            }

            ComposerOps.N(composerImpl, LayoutKeys.p, rowSpec);
            ComposerOps.N(composerImpl, LayoutKeys.o, rowCache);
            ComposerOps.N(composerImpl, LayoutKeys.q, rowHash);
            ComposerOps.L(composerImpl);
            ComposerOps.N(composerImpl, LayoutKeys.n, rowMaterialized);
            ScaffoldDefaults.f(onBack, null, false, null, null, Intrinsics.u, composerImpl, 1572870, 62);
            // The entry's drawable is shown at size 28 with 48 as its changed argument, so
            // DrawableImage treats size as settled and does not compare it.
            AppUtils.DrawableImage(entry.c, 28, composerImpl, 48, 0);
            String name = entry.b;
            ProvidableLocal locNx = NxConfigLocal.a;
            TextStyle nameStyle = ((NxConfig)composerImpl.j(locNx)).b.h;
            TextKt.b(name, SizeSpec.Q(ModifierCompanion.g, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                    composerImpl, 48, 24960, 110588);
            composerImpl.q(true);
            SpacerHolder.g(null, 0.0f, 0L, composerImpl, 0, 7);
            // While the loading state is true, only the indicator is drawn and the method returns
            // after storing its scope. The lists are not inspected until loading becomes false.
            if(((Boolean)loadingState.getValue()).booleanValue()) {
                composerImpl.e0(-699113391);
                LoadingIndicator(0, composerImpl);
                composerImpl.q(false);
                scope = composerImpl.u();
                if(scope != null) {
                    scope.d = new RunStepScope(entry, onBack, firstCallback, secondCallback, changed, (byte)0);
                }
                return;
            }

            composerImpl.e0(-699072068);
            composerImpl.q(false);
            // The empty view appears only when both lists are empty. A positive hidden count shows
            // a plural message with the count as both quantity and format argument. For example, 3
            // hidden items select the plural form for 3 and insert 3. A count of 0 shows the
            // sp_empty_hint text.
            if(((List)itemsState.getValue()).isEmpty() && ((List)otherItemsState.getValue()).isEmpty()) {
                composerImpl.e0(-698990445);
                HorizontalAlignment horizontalAlignment = AlignmentConstants.w;
                Modifier columnModifier = SizeSpec.M(ModifierDefaults.a, 32.0f);
                ColumnSpec columnSpec = IconDefaults2.a(IconSpec.d, horizontalAlignment, composerImpl, 48);
                int columnHash = Long.hashCode(composerImpl.T);
                MeasureCache columnCache = composerImpl.l();
                Modifier columnMaterialized = LayoutUtils.I(composerImpl, columnModifier);
                composerImpl.i0();
                if(composerImpl.S) {
                    composerImpl.k(ComposerCache.V);
                }
                else {
                    composerImpl.r0();
                }

                ComposerOps.N(composerImpl, LayoutKeys.p, columnSpec);
                ComposerOps.N(composerImpl, LayoutKeys.o, columnCache);
                StringUtil.l(columnHash, composerImpl, LayoutKeys.q, composerImpl);
                ComposerOps.N(composerImpl, LayoutKeys.n, columnMaterialized);
                TextKt.b(ResourceStrings.C(R.string.sp_empty, composerImpl), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, ((NxConfig)composerImpl.j(locNx)).b.j,
                        composerImpl, 0, 0, 131070);
                String msg;
                if(((Number)hiddenCountState.getValue()).intValue() > 0) {
                    composerImpl.e0(-1443134921);
                    msg = ResourceStrings.A(R.plurals.sp_hidden_count,
                            ((Number)hiddenCountState.getValue()).intValue(),
                            new Object[]{((Number)hiddenCountState.getValue()).intValue()}, composerImpl);
                    composerImpl.q(false);
                }
                else {
                    msg = PathOpsA.f(composerImpl, -1443131916, R.string.sp_empty_hint, composerImpl, false);
                }
                TextStyle hintStyle = ((NxConfig)composerImpl.j(locNx)).b.l;
                TextKt.b(msg, null, ((NxConfig)composerImpl.j(locNx)).a.s, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(true);
                composerImpl.q(false);
                scope = composerImpl.u();
                if(scope != null) {
                    scope.d = new RunStepScope(entry, onBack, firstCallback, secondCallback, changed, (byte)1);
                }
                return;
            }

            composerImpl.e0(-698366756);
            composerImpl.q(false);
            // The content is rebuilt when secondCallback's bits equal 2048, firstCallback's equal
            // 256, or entry changed. For example, flags containing 2048 in the 0x1c00 range alone
            // forces a new ItemsListContent.
            boolean contentChanged = ((flags & 0x1c00) == 2048) | ((flags & 0x380) == 256)
                    | (entryFlags == 4 || composerImpl.h(entry));
            Object obj5 = composerImpl.P();
            if(contentChanged || obj5 == emptyMarker) {
                ItemsListContent content = new ItemsListContent(itemsState, firstCallback, entry, otherItemsState, secondCallback, hiddenCountState, (byte)4);
                composerImpl.o0(content);
                obj5 = content;
            }

            ModalSheet.b(0, 511, null, null, null, composerImpl, null, ((Function1)obj5), null, null, null, false);
        }
        else {
            composerImpl.X();
        }

        scope = composerImpl.u();
        if(scope != null) {
            scope.d = new RunStepScope(entry, onBack, firstCallback, secondCallback, changed, (byte)2);
        }
    }

    /**
     * Hosts an app chooser. Cached states hold the app list (initially empty), loading (initially
     * true), a text value (initially "") and a selection (initially null). A ChooserEffect
     * receives the context and the list and loading states. A ChooserLoad callback, built from
     * onSelected and the selection state, feeds ActivityResults.D, and the content lambda receives
     * every state.
     */
    public static final void AppChooser(Function1 onSelected, Action onBack, Composer composer, int changed) {
        onSelected.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1492863274);
        int flags = changed | (composerImpl.h(onSelected) ? 4 : 2);
        if(composerImpl.U(flags & 1, (flags & 19) != 18)) {
            Context context = (Context)composerImpl.j(AndroidLocals.b);
            ScrollState scrollState = PermissionRequester.F(composerImpl);
            Object obj = composerImpl.P();
            ComposerKeyHolder emptyMarker = ComposerConstants.a;
            if(obj == emptyMarker) {
                obj = StateHolders.F(EmptyList.g);
                composerImpl.o0(obj);
            }

            MutableState appsState = (MutableState)obj;
            Object obj1 = composerImpl.P();
            if(obj1 == emptyMarker) {
                obj1 = StateHolders.F(Boolean.TRUE);
                composerImpl.o0(obj1);
            }

            MutableState loadingState = (MutableState)obj1;
            Object obj2 = composerImpl.P();
            if(obj2 == emptyMarker) {
                obj2 = StateHolders.F("");
                composerImpl.o0(obj2);
            }

            MutableState textState = (MutableState)obj2;

            Object obj3 = composerImpl.P();
            if(obj3 == emptyMarker) {
                obj3 = StateHolders.F(null);
                composerImpl.o0(obj3);
            }

            MutableState selectionState = (MutableState)obj3;
            boolean z = composerImpl.h(context);
            Object obj4 = composerImpl.P();
            // The ChooserEffect is rebuilt only when the context changes. Intrinsics.e receives it
            // keyed on Unit.INSTANCE, a key that never changes.
            if(z || obj4 == emptyMarker) {
                obj4 = new ChooserEffect(context, appsState, loadingState, null, ((byte)1));
                composerImpl.o0(obj4);
            }

            Intrinsics.e(composerImpl, ((SuspendFunction2)obj4), kotlin.Unit.INSTANCE);
            ChooserTag tag = new ChooserTag((byte)6);
            // The result callback is rebuilt when onSelected's bits are 4 or the context changes.
            // It therefore always calls the current onSelected.
            z = (flags & 14) == 4 | composerImpl.h(context);
            Object obj5 = composerImpl.P();
            if(z || obj5 == emptyMarker) {
                obj5 = new ChooserLoad(context, onSelected, selectionState, ((byte)7));
                composerImpl.o0(obj5);
            }

            ChooserState state = ActivityResults.D(tag, ((Function1)obj5), composerImpl, 0);
            PermissionRequester.a(onBack, null, scrollState, 0.0f, false, null, 0L, 0L,
                    Color.g, null, null, null, ComposableLambdas.v(6055692, new ChooserContent(onSelected,
                    state, context, selectionState, textState, loadingState, appsState), composerImpl), composerImpl, 805306374, 7674);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new AppChooserScope(onSelected, onBack, changed, ((byte)1));
        }
    }

    /**
     * Draws a surface for one step with its status icon and colour, an optional message, and an
     * indent set by the step's depth. The seven parameters each contribute a bit pair.
     */
    public static final void AppListItem(ComposeAction action, Modifier modifier, ComposeAction2 action2, boolean expanded, boolean selected, Action onClick, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-132938336);
        int flags = changed | (composerImpl.f(action) ? 4 : 2) | (composerImpl.f(modifier) ? 32 : 16)
                | (composerImpl.h(action2) ? 256 : 128) | (composerImpl.g(expanded) ? 2048 : 1024)
                | (composerImpl.g(selected) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536)
                | (composerImpl.h(onAction) ? 1048576 : 524288);

        // 599186 is the sum of the lower value of every parameter pair: 2 + 16 + 128 + 1024 + 8192
        // + 65536 + 524288. The check passes false only when all seven compared as their lower
        // value and bit 0 of changed is clear.
        if(composerImpl.U(flags & 1, (599187 & flags) != 599186)) {
            Context context = (Context)composerImpl.j(AndroidLocals.b);
            ExecutionStep summary = action2.a;
            HeaderPair header = AppUtils.resolveDateStyle(summary.status, composerImpl);
            IconBitmapInfo icon = (IconBitmapInfo)header.g;
            long color = ((Color)header.h).a;
            Map messages = LogMessages.messages;
            // The message comes from LogMessages.formatMessage for the step's error. If that
            // yields null, summary.resolvedConfig is used, and it may itself be null.
            String message = LogMessages.formatMessage(context, summary.errorMessage);
            if(message == null) {
                message = summary.resolvedConfig;
            }

            // The message row is shown either when action2.b is set or when some message text
            // exists. The text comes from LogMessages first and falls back to summary.resolvedConfig.
            boolean showMessage = action2.b || message != null;
            int depth = summary.depth;
            // The indent is 16 per depth level, capped at 3 levels. Depth 2 gives 32 and depth 5
            // gives 48, while values below 3 are used as they are.
            float f = 16.0f * (depth > 3 ? 3 : depth);
            ExecutionInfo info = ((NxConfig)composerImpl.j(NxConfigLocal.a)).a;
            long background = ModifierSizing.z(info) ? info.G : info.D;
            BrushHolder shape = action.a;
            SurfaceHolder.a(modifier.P(ModifierDefaults.a), shape, background, 0L, 0.0f, 0.0f,
                    ComposableLambdas.v(38222245, new AppListItemContent(showMessage, onClick, expanded, message,
                    summary, icon, color, action2, selected, context, f, onAction), composerImpl), composerImpl, 12582912, 120);
        }
        else {
            composerImpl.X();
        }

        ScopeUpdate scope = composerImpl.u();
        if(scope != null) {
            scope.d = new AppListItemScope(action, modifier, action2, expanded, selected, onClick, onAction, changed);
        }
    }

    /**
     * Appends a ClickModifier carrying the action to the end of modifier's chain.
     */
    public static final Modifier withClickAction(Modifier modifier, SuspendFunction2 action) {
        return modifier.P(new ClickModifier(action));
    }
    /**
     * LaunchHelper.k is applied to modifier first, and the DragModifier is appended after it.
     */
    public static Modifier withDragAction(Modifier modifier, DragActionSpec dragAction) {
        return LaunchHelper.k(modifier).P(new DragModifier(dragAction));
    }
    /**
     * Rejects a list carrying Kotlin's read-only marker unless it is also marked mutable, throwing
     * through throwClassCast. A plain ArrayList passes and is returned as given.
     */
    public static Collection asMutableCollection(ArrayList target) {
        if(target instanceof KMappedMarker && !(target instanceof KMutableCollection)) {
            throwClassCast(target, "kotlin.collections.MutableCollection");
            throw null;
        }
        return target;
    }
    /**
     * Like asMutableCollection, but for maps. A non-Map object fails at the cast, and that
     * ClassCastException goes through Intrinsics.Y before it is rethrown.
     */
    public static Map asMutableMap(Object object) {
        if(object instanceof KMappedMarker && !(object instanceof KMutableMap)) {
            throwClassCast(object, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map)object;
        }
        catch(ClassCastException e) {
            Intrinsics.Y(e, AppUtils.class.getName());
            throw e;
        }
    }
    /**
     * A null object always passes. A non-null object must satisfy isFunctionOfArity(i, object), or
     * throwClassCast reports the expected type as kotlin.jvm.functions.Function followed by i.
     */
    public static void checkFunctionArity(int i, Object object) {
        if(object != null && !AppUtils.isFunctionOfArity(i, object)) {
            AppUtils.throwClassCast(object, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }
    /**
     * Searches the first size elements, which must be sorted ascending, with size no larger than
     * the array's length. It returns a matching index, or the bitwise complement of the insertion
     * point. For example, [1, 3, 5] with target 4 narrows to low 2 and returns ~2, which is -3.
     * With duplicates, any one matching index may be returned.
     */
    public static final int binarySearchInts(int size, int targetValue, int[] array) {
        array.getClass();
        int lowIdx = 0;
        int highIdx = size - 1;
        while(lowIdx <= highIdx) {
            // The unsigned shift keeps the midpoint correct even if low + high exceeds
            // Integer.MAX_VALUE.
            int midIdx = lowIdx + highIdx >>> 1;
            int midVal = array[midIdx];
            if(midVal < targetValue) {
                lowIdx = midIdx + 1;
            }
            else if(midVal <= targetValue) {
                return midIdx;
            }
            else {
                highIdx = midIdx - 1;
            }
        }
        return ~lowIdx;
    }
    /**
     * Same algorithm and return convention as binarySearchInts, for longs. Searching [10, 20] with
     * size 2 for 5 returns ~0, which is -1.
     */
    public static final int binarySearchLongs(long[] array, int size, long targetValue) {
        array.getClass();
        int lowIdx = 0;
        int highIdx = size - 1;
        while(lowIdx <= highIdx) {
            int midIdx = lowIdx + highIdx >>> 1;
            long midVal = array[midIdx];
            if(midVal < targetValue) {
                lowIdx = midIdx + 1;
            }
            else if(midVal <= targetValue) {
                return midIdx;
            }
            else {
                highIdx = midIdx - 1;
            }
        }
        return ~lowIdx;
    }
    /**
     * Accepts start and exclusive end only within [0, length] with start not after end. start 2,
     * end 5, length 4 throws IndexOutOfBoundsException, and start 3, end 1 throws
     * IllegalArgumentException. The bounds check runs first, so a range failing both reports the
     * bounds error.
     */
    public static final void checkRange(long length, long startIdx, long endIdxExclusive) {
        if(startIdx < 0 || endIdxExclusive > length) {
            throw new IndexOutOfBoundsException("startIndex (" + startIdx + ") and endIndex (" +
                    endIdxExclusive + ") are not within the range [0.." + "size(" + length + "))");
        }
        if(startIdx > endIdxExclusive) {
            throw new IllegalArgumentException("startIndex (" + startIdx + ") > endIndex (" + endIdxExclusive + ")");
        }
    }
    /**
     * Passes only when 0 <= byteCount <= size. For example, size 10 with byteCount 11, or
     * byteCount -1, throws. The offset is always reported as 0.
     */
    public static final void checkOffsetAndCount(long size, long byteCount) {
        if(0 <= size && size >= byteCount && byteCount >= 0) {
            return;
        }
        throw new IllegalArgumentException("offset (0) and byteCount (" + byteCount +
                ") are not within the range [0.." + "size(" + size + "))");
    }
    /**
     * With no cause, flushAndClose runs through a FlushContinuation passed to
     * ActivityScopeProvider.E and CoroutineBridge.a. A failure there goes to CoroutineErrors.i
     * with exceptionLogger. With a cause, the flush path is skipped and the writer, cast to
     * ByteChannelHolder, receives the cause through b.
     */
    public static final void closeAndFlush(ByteWriter writer, Throwable cause) {
        writer.getClass();
        if(cause == null) {
            FunctionReference fr = new FunctionReference(1, writer, ByteWriter.class, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, ((byte)2));
            ExceptionLogger errorHandler = AppUtils.exceptionLogger;
            try {
                CoroutineBridge.a(ActivityScopeProvider.E(new FlushContinuation(fr)), kotlin.Unit.INSTANCE);
                return;
            }
            catch(Throwable throwable) {
                CoroutineErrors.i(errorHandler, throwable);
                throw null;
            }
        }
        ((ByteChannelHolder)writer).b(cause);
    }
    /**
     * Lists the package's activities that handle CREATE_SHORTCUT. Each becomes a ShortcutCandidate
     * with its label, its icon (null if loading fails) and an explicit intent naming that
     * activity. The result keeps the query's order.
     */
    public static ArrayList queryShortcutActivities(Context context, String packageName) {
        context.getClass();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT").setPackage(packageName);
        List activities = packageManager.queryIntentActivities(intent, 0);
        activities.getClass();
        Iterable candidates = activities;
        ArrayList targetCollection = new ArrayList(ListUtils.R(candidates, 10));
        for(Object obj: candidates) {
            ResolveInfo candidate = (ResolveInfo)obj;
            String label = candidate.loadLabel(packageManager).toString();
            Object drawable;
            try {
                drawable = candidate.loadIcon(packageManager);
            }
            catch(Throwable throwable) {
                drawable = new ValueWrapper(throwable);
            }
            if(drawable instanceof ValueWrapper) {
                drawable = null;
            }
            Drawable icon = (Drawable)drawable;
            // A fresh intent is built for each candidate, so every candidate owns its intent. The
            // setClassName call makes each one target its exact activity.
            intent = new Intent("android.intent.action.CREATE_SHORTCUT");
            ActivityInfo activityInfo = candidate.activityInfo;
            Intent activityIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
            activityIntent.getClass();
            ShortcutCandidate sc = new ShortcutCandidate(label, icon, activityIntent);
            targetCollection.add(sc);
        }
        return targetCollection;
    }
    /**
     * defaultMask bit 0 keeps the current value and bit 1 keeps the current velocity. All other
     * fields are copied as they are. A mask of 3 therefore yields a copy whose value and velocity
     * equal the original's.
     */
    public static AnimationParams copyWithValues(AnimationParams params, float value, float velocity, int defaultMask) {
        value = (defaultMask & 1) != 0 ? ((Number)params.h.getValue()).floatValue() : value;
        velocity = (defaultMask & 2) != 0 ? ((AnimationValue)params.i).a : velocity;
        long startNanos = params.j;
        long timeNanos = params.k;
        boolean hasStartValue = params.l;
        return new AnimationParams(params.g, Float.valueOf(value), new AnimationValue(velocity), startNanos, timeNanos, hasStartValue);
    }
    /**
     * A FlowHolder is returned unchanged. Anything else is wrapped with the shared default
     * selector and matcher.
     */
    public static final ParamWrapper wrapWithDefaults(ParamWrapper value) {
        if(value instanceof FlowHolder) {
            return value;
        }
        Function1 selector = AppUtils.defaultSelector;
        SuspendFunction2 matcher = AppUtils.defaultMatcher;
        ParamWrapper paramWrapper = AppUtils.wrapWithContext(value, selector, matcher);
        return paramWrapper;
    }
    /**
     * A ContextWrapper that already holds this exact selector and matcher, compared by identity,
     * is returned as it is. This avoids stacking identical wrappers. Any other value gets a new
     * wrapper.
     */
    public static final ContextWrapper wrapWithContext(ParamWrapper value, Function1 selector, SuspendFunction2 matcher) {
        if(value instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper)value;
            if(wrapper.h == selector && wrapper.i == matcher) {
                return wrapper;
            }
        }

        return new ContextWrapper(value, selector, matcher);
    }
    /**
     * Below 1000 the value is printed with "ms", so 999 gives "999ms" and -5 gives "-5ms". From
     * 1000 up it is shown in seconds with one decimal, so 1500 gives "1.5s". String.format uses
     * the default locale, so the decimal separator can differ, for example "1,5s".
     */
    public static final String formatDuration(long duration) {
        if(duration < 1000) {
            return duration + "ms";
        }
        else {
            Object[] arr = new Object[]{Double.valueOf(duration / 1000.0)};
            String s = String.format("%.1f", Arrays.copyOf(arr, 1));
            return s.concat("s");
        }
    }

    /**
     * Builds Outlined.AccessAlarm as one path with several sub-paths on first call and caches it
     * in accessAlarmIcon.
     */
    public static final IconBitmapInfo getAccessAlarmIcon() {
        IconBitmapInfo icon = AppUtils.accessAlarmIcon;
        if(icon != null) {
            return icon;
        }

        // Icon name: Outlined.AccessAlarm
        // Vector Dimensions: 24x24f
        // Viewport Dimensions: 24x24f

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccessAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int fillType = IconConstants.a;
        long color = Color.b;
        SolidColor fill = new SolidColor(color);

        PathBuilder pb = PathOpsB.c(22.0f, 5.72f, -4.6f, -3.86f);
        pb.k(-1.29f, 1.53f);
        PathOpsC.n(pb, 4.6f, 3.86f, 22.0f, 5.72f);
        pb.l(7.88f, 3.39f);
        pb.j(6.6f, 1.86f);
        pb.j(2.0f, 5.71f);
        PathOpsB.q(pb, 1.29f, 1.53f, 4.59f, -3.85f);
        pb.l(12.5f, 8.0f);
        pb.j(11.0f, 8.0f);
        pb.q(6.0f);
        pb.k(4.75f, 2.85f);
        pb.k(0.75f, -1.23f);
        PathOpsC.n(pb, -4.0f, -2.37f, 12.5f, 8.0f);
        pb.l(12.0f, 4.0f);
        pb.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pb.o(4.02f, 9.0f, 9.0f, 9.0f);
        pb.g(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        pb.o(-4.03f, -9.0f, -9.0f, -9.0f);
        pb.e();
        pb.l(12.0f, 20.0f);
        pb.g(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
        pb.o(3.13f, -7.0f, 7.0f, -7.0f);
        pb.o(7.0f, 3.13f, 7.0f, 7.0f);
        pb.o(-3.13f, 7.0f, -7.0f, 7.0f);
        pb.e();
        ImageVectorBuilder.a(builder, pb.a, 0, fill);

        accessAlarmIcon = builder.b();
        return accessAlarmIcon;
    }
}
