/*
 * Gathers unrelated Compose and Android helpers in one stateless class that implements several
 * callback interfaces, so any of its instances can be passed where one of those interfaces is
 * expected. The static helpers are independent of each other: packing layout bounds into a long,
 * snapping a text range through a caller-supplied boundary function, turning a brush into a
 * foreground style, reading a system property by reflection, and logging under the Paging tag. The
 * instance methods cover locale lookup, reflective construction of a requested class, text
 * direction detection, identity offset mapping and extra Alt key commands. The one composable
 * method animates a text field label from a single transition.
 */
package app.recipes.ui;

import android.util.Log;
import android.view.KeyEvent;

import androidx.activity.i0;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;

import ui.state.a0_2;
import ui.state.h0;
import ui.state.n_2;
import ui.state.r_2;

import c0.c1_2;
import c0.d1_2;
import c0.n0_2;
import c0.o0_2;
import c0.r0_2;

import com.google.android.gms.internal.play_billing.zziv;

import d2.l0_2;
import d2.m0_2;
import d2.p_2;

import ec.h1_2;

import app.ui.components.l4_2;
import app.ui.components.m4_2;
import app.ui.components.z1_2;

import i2.o_2;
import i2.q_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import app.compose.lambdas.w1_2;

import r.b0_2;
import r.k1_2;
import r.o1_2;
import r.q1_2;
import r.r1_2;

import platform.w_2;

import recipes.RecipeRepository;

import s5.k_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import sa.k0_2;

import sc.l_2;

import x1.x_2;
import x1.y_2;
import x1.z_2;

/**
 * No instance fields are declared, so every instance built below behaves the same, and each
 * interface method depends only on its arguments and static state.
 */
public class ComposeSupport implements a1_2, ib.g_2, o0_2, p_2, m0_2, e2.e_2, o8.e_2, i3.h_2 {
    public static k_2 sharedSession;
    public static ComposeSupport current;
    public static j5.h_2 pendingHolder;
    public static final ComposeSupport instance = new ComposeSupport();
    public static final ComposeSupport defaultInstance = new ComposeSupport();
    public static final ComposeSupport sharedInstance = new ComposeSupport();
    public static final ComposeSupport mainInstance = new ComposeSupport();
    public static final ComposeSupport baseInstance = new ComposeSupport();
    public static final ComposeSupport commonInstance = new ComposeSupport();
    public static final ComposeSupport primaryInstance = new ComposeSupport();
    public static final ComposeSupport standardInstance = new ComposeSupport();
    public static final androidx.work.p_2 emptyCallback;
    public static final androidx.work.p_2 keyMapper;
    public static final ComposeSupport plainInstance;
    public static final ComposeSupport simpleInstance;
    public static final h1_2 zeroHolder;
    public static final h1_2 oneHolder;
    public static final ComposeSupport basicInstance;
    public static final ComposeSupport genericInstance;
    public static final ComposeSupport extraInstance;

    static {
        // Static initialisers and this block run in text order at class load, so the eight
        // instances above already exist when these fields are assigned.
        new androidx.work.p_2(2);
        emptyCallback = new androidx.work.p_2(0);
        keyMapper = new androidx.work.p_2(4);
        new androidx.work.p_2(3);
        new androidx.work.p_2(1);
        plainInstance = new ComposeSupport();
        simpleInstance = new ComposeSupport();
        zeroHolder = new h1_2(0);
        oneHolder = new h1_2(1);
        basicInstance = new ComposeSupport();
        genericInstance = new ComposeSupport();
        extraInstance = new ComposeSupport();
    }

    public ComposeSupport() {
    }

    /**
     * A null repository throws Kotlin's null-parameter exception. The argument is not stored, so
     * the object is equivalent to one from the no-arg constructor.
     */
    public ComposeSupport(RecipeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    /**
     * Moves both ends of a packed range to boundaries reported by boundaryFunction. Each end is
     * limited by 0 and the text's last index before the lookup, and the range's direction (z_2.g)
     * decides which half of each returned boundary is kept. The two chosen ends are repacked with
     * l_2.f.
     */
    public static final long adjustByBoundary(y_2 layoutResult, long range, e0.j_2 boundaryFunction) {
        x_2 layoutInput = layoutResult.a;
        long result;
        // Empty text has no index to clamp into, so it returns z_2.b without calling
        // boundaryFunction.
        if ((layoutInput.a.length() == 0 ? 1 : 0) != 0) {
            result = z_2.b;
        } else {
            int lastIndex = zb.h_2.K2(layoutInput.a);
            int rangeConstant = z_2.c;
            // The start is the upper 32 bits of range and the end is the part z_2.c reads. Each is
            // passed through k0_2.l with 0 and lastIndex, so the boundary function never sees an
            // out-of-range index.
            z_2 startBoundary = (z_2) boundaryFunction.invoke(k0_2.l((int) (range >> 32), 0, lastIndex));
            z_2 endBoundary = (z_2) boundaryFunction.invoke(k0_2.l(z_2.c(range), 0, lastIndex));
            boolean reversed = z_2.g(range);
            long startRange = startBoundary.a;
            // A reversed range takes the z_2.c part of the start boundary and the upper 32 bits of
            // the end boundary. A forward range takes the opposite halves, so the result keeps the
            // range's direction.
            int start = reversed ? z_2.c(startRange) : (int) (startRange >> 32);
            boolean reversedEnd = z_2.g(range);
            long endRange = endBoundary.a;
            result = l_2.f(start, reversedEnd ? (int) (endRange >> 32) : z_2.c(endRange));
        }
        return result;
    }

    // Reads the "debug.layout" system property through reflection; false on any failure.
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = w_2.J0;
        boolean enabled = false;
        try {
            // The class and its getBoolean method are looked up only while w_2.J0 is null, then
            // cached in w_2's static fields, so later calls skip Class.forName.
            if (w_2.J0 == null) {
                w_2.K0 = (w_2.J0 = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method method = w_2.K0;
            Boolean value = null;
            Object result;
            if (method != null) {
                // SystemProperties.getBoolean is static, so the receiver is null, and FALSE is
                // what it returns when the property is unset.
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A null or non-Boolean result leaves enabled at false.
            if (result instanceof Boolean) {
                value = (Boolean) result;
            }
            if (value != null) {
                enabled = value;
            }
        } catch (Exception ignored) {}
        return enabled;
    }

    // Absolute area of the triangle given as x1, y1, x2, y2, x3, y3.
    public static float triangleArea(float[] points) {
        // points must hold at least six values, or an ArrayIndexOutOfBoundsException is thrown.
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // This is the shoelace formula, half the signed cross product. For (0,0), (4,0), (0,3) it
        // gives (4*3 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6. The sign follows the winding order, which is
        // why the absolute value is returned.
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        return area < 0.0F ? -area : area;
    }

    /**
     * Returns the narrowest field width, 13, 15, 16 or 18 bits, whose limit is strictly above
     * size. For example, 1000 gives 13, 10000 gives 15, 40000 gives 16 and 100000 gives 18. Each
     * limit is 2^n - 1, so a size below it plus one still fits in n bits: 8190 + 1 = 8191 fits in
     * 13. Sizes from 262143 up throw, and negative sizes get 13.
     */
    public static int bitsForSize(int size) {
        int bits;
        if (size < 8191) {
            bits = 13;
        } else if (size < 32767) {
            bits = 15;
        } else if (size < 65535) {
            bits = 16;
        } else {
            if (size >= 262143) {
                throw new IllegalArgumentException(androidx.activity.b_2.j("Can't represent a size of ", size,
                        " in Constraints"));
            }
            bits = 18;
        }
        return bits;
    }

    // Packs the four bounds into a single long.
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue;
        // An unbounded maximum is stored as 0, so the field width is chosen from the minimum
        // instead.
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = bitsForSize(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = bitsForSize(widthValue);
        // The width and height fields share 31 bits. Widths of 18 and 15 bits (33) throw, while 16
        // and 15 (31) fit.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(androidx.activity.b_2.k("Can't represent a width of ", widthValue,
                    " and height of ", heightValue, " in Constraints"));
        }
        long focus;
        // The two-bit tag records the width field size: 13 gives 3, 18 gives 1, 15 gives 2 and 16
        // gives 0. The tag then indexes j2.a_2.b to find where the height fields start.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits != 16) {
                        throw new IllegalStateException("Should only have the provided constants.");
                    }
                    focus = 0L;
                } else {
                    focus = 2L;
                }
            } else {
                focus = 1L;
            }
        } else {
            focus = 3L;
        }
        // Maxima are stored plus one so that 0 can stand for Integer.MAX_VALUE; for example,
        // maxWidth 100 is stored as 101.
        int maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int maxHeightValue = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0;
        int minHeightOffset = j2.a_2.b[(int) focus];
        // Bits 0-1 hold the tag and minWidth starts at bit 2. maxWidth+1 starts at bit 33,
        // minHeight at the table offset, and maxHeight+1 31 bits above that offset.
        return (long) maxWidthValue << 33 | (focus | (long) minWidth << 2) | (long) minHeight << minHeightOffset
                | (long) maxHeightValue << minHeightOffset + 31;
    }

    /**
     * Gives an exact size by making each minimum equal its maximum. For example, (100, 50) packs
     * width 100..100 and height 50..50. A negative width or height throws IllegalArgumentException
     * before packing.
     */
    public static long fixedConstraints(int width, int height) {
        if ((width >= 0 && height >= 0 ? 1 : 0) == 0) {
            String message = androidx.activity.b_2.k("width(", width, ") and height(", height, ") must be >= 0");
            throw new IllegalArgumentException(message.toString());
        }
        return createConstraints(width, width, height, height);
    }

    /**
     * A null brush returns o_2.a. For a b1.m0_2 brush, an alpha that is a number below 1 replaces
     * the colour with r_2.b of it and r_2.d(colour) * alpha; NaN and alpha of 1 or more leave the
     * colour as is. The result is an i2.c_2 unless the colour equals r_2.i, which keeps o_2.a. An
     * h0 brush is wrapped with alpha in i2.b_2, and any other brush type throws
     * androidx.fragment.app.z_2.
     */
    public static q_2 foregroundStyleFromBrush(float alpha, n_2 brush) {
        q_2 style = o_2.a;
        if (brush != null) {
            boolean isSolid = brush instanceof b1.m0_2;
            int zero = 0;
            if (isSolid) {
                b1.m0_2 solid = (b1.m0_2) brush;
                boolean naN = Float.isNaN(alpha);
                long color = solid.a;
                if (!naN && !(alpha >= 1.0F)) {
                    color = r_2.b(color, r_2.d(color) * alpha);
                }
                if ((color != r_2.i ? 1 : zero) != 0) {
                    style = new i2.c_2(color);
                }
            } else {
                if (!(brush instanceof h0)) {
                    throw new androidx.fragment.app.z_2(0);
                }
                style = new i2.b_2((h0) brush, alpha);
            }
        }
        return style;
    }

    /**
     * Whether the message is emitted is decided by Log.isLoggable for the Paging tag, so the
     * device's log level for that tag controls it.
     */
    public static boolean isPagingLoggable(int level) {
        return Log.isLoggable("Paging", level);
    }

    public static void pagingLog(int level, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Level 3 is written with Log.d and level 2 with Log.v. Any other level throws
        // IllegalArgumentException naming that level.
        if (level == 3) {
            Log.d("Paging", message);
        } else {
            if (level != 2) {
                throw new IllegalArgumentException(androidx.activity.b_2.j("debug level ", level,
                        " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
            }
            Log.v("Paging", message);
        }
    }

    public static a0_2 verticalGradient(List colors) {
        // The start point is built from (0, 0) and the end from (0, positive infinity), so the two
        // differ only on the second axis. The final 0 is passed through to a0_2.
        long start = d1_2.J(0.0F, 0.0F);
        long end = d1_2.J(0.0F, Float.POSITIVE_INFINITY);
        return new a0_2(colors, start, end, 0);
    }

    @Override
    public e2.d_2 a() {
        // Locale.getDefault() is read again on every call, so a change to the default locale is
        // picked up the next time. It is returned as a one-element list.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        e2.a_2 platformLocale = new e2.a_2(locale);
        List locales = f6.a_2.V(new e2.c_2(platformLocale));
        return new e2.d_2(locales);
    }

    @Override
    public Object apply(Object value) {
        // Any value that is not a zziv throws ClassCastException.
        return ((zziv) value).zzc();
    }

    @Override
    public int b(CharSequence sequence, int count) {
        // count is the exclusive end of the scan, which always starts at index 0.
        int end = count + 0;
        int result = 2;
        // The loop stops at the first character that sets result to 0 or 1, so only the first
        // strong character decides. Empty input or a count of 0 returns 2.
        for (int index = 0; index < end && result == 2; index++) {
            byte directionality = Character.getDirectionality(sequence.charAt(index));
            i3.j_2 heuristic = i3.k_2.a;
            // Java's directionality 0 (LEFT_TO_RIGHT) and, through the break, 14 and 15
            // (left-to-right embedding and override) all reach result = 1.
            if (directionality != 0) {
                // Directionalities 1 and 2 (RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC), like 16 and
                // 17 below (right-to-left embedding and override), give 0.
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    // Weak and neutral characters keep 2 and the scan continues. For "12 abc",
                    // '1', '2' and the space give 2 and 'a' then gives 1.
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }

    @Override
    public y0_2 c(Class modelClass) {
        try {
            try {
                // getDeclaredConstructor can find a non-public no-arg constructor, but newInstance
                // on an inaccessible one throws IllegalAccessException, which is wrapped below.
                Object model = modelClass.getDeclaredConstructor().newInstance();
                Intrinsics.checkNotNullExpressionValue(model, "{\n                modelC\u2026wInstance()\n            }");
                // If the created object is not a y0_2, a ClassCastException is thrown here and
                // reaches the outer catch.
                return (y0_2) model;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int d(int offset) {
        return offset;
    }

    @Override
    public y0_2 e(Class modelClass, e4.c_2 extras) {
        // extras are ignored, and the class is built the same reflective way as in c.
        return c(modelClass);
    }

    @Override
    public n0_2 f(KeyEvent event) {
        n0_2 command;
        // Shift+Alt is tested before Alt alone, because the Alt-only branch would also match it
        // and drop the selection.
        if (event.isShiftPressed() && event.isAltPressed()) {
            long key = androidx.compose.ui.input.key.a_2.b(event);
            if (j1.a_2.a(key, c1_2.i)) {
                command = n0_2.SELECT_LINE_LEFT;
            } else if (j1.a_2.a(key, c1_2.j)) {
                command = n0_2.SELECT_LINE_RIGHT;
            } else if (j1.a_2.a(key, c1_2.k)) {
                command = n0_2.SELECT_HOME;
            } else if (j1.a_2.a(key, c1_2.l)) {
                command = n0_2.SELECT_END;
            } else {
                command = null;
            }
        } else if (event.isAltPressed()) {
            long key = androidx.compose.ui.input.key.a_2.b(event);
            if (j1.a_2.a(key, c1_2.i)) {
                command = n0_2.LINE_LEFT;
            } else if (j1.a_2.a(key, c1_2.j)) {
                command = n0_2.LINE_RIGHT;
            } else if (j1.a_2.a(key, c1_2.k)) {
                command = n0_2.HOME;
            } else if (j1.a_2.a(key, c1_2.l)) {
                command = n0_2.END;
            } else {
                command = null;
            }
        } else {
            command = null;
        }
        return command == null ? r0_2.a.f(event) : command;
    }

    @Override
    public l0_2 g(x1.e_2 text) {
        // A null text throws before it is paired with d2.o_2.a in a new l0_2.
        Intrinsics.checkNotNullParameter(text, "text");
        return new l0_2(text, d2.o_2.a);
    }

    @Override
    public int h(int offset) {
        return offset;
    }

    @Override
    public e2.a_2 i(String languageTag) {
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        // Locale.forLanguageTag does not throw on a malformed tag. It keeps the well-formed
        // leading part, or yields the undetermined locale, so this never fails on bad input.
        Locale locale = Locale.forLanguageTag(languageTag);
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(languageTag)");
        return new e2.a_2(locale);
    }

    /**
     * Drives four animated values from one transition on inputState: label progress, placeholder
     * opacity, label colour and content colour. Their current values are handed to content.
     * changed carries a 3-bit slot per parameter, and any slot the caller left at zero is filled
     * into dirty from a composer check.
     */
    public void textFieldTransition(z1_2 inputState, long focusedColor, long unfocusedColor, Function3 contentColor,
            boolean showLabel, qb.i_2 content, k0.j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(inputState, "inputState");
        Intrinsics.checkNotNullParameter(contentColor, "contentColor");
        Intrinsics.checkNotNullParameter(content, "content");
        k0.z_2 composerImpl = (k0.z_2) composer;
        composerImpl.c0(1988729962);
        int dirty;
        // Slots are 0xe for inputState, 0x70 for focusedColor, 0x380 for unfocusedColor, 0x1c00
        // for contentColor, 0xe000 for showLabel and 0x70000 for content. A filled slot takes the
        // higher value when the composer call returns true and the lower one otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(inputState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(focusedColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.e(unfocusedColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.g(showLabel) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.h(content) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's lower value: 2 + 16 + 128 + 1024 + 8192 + 65536. The
        // body is skipped for W() only when all six slots hold that value and composerImpl.B() is
        // true.
        if ((0x5b6db & dirty) == 74898 && composerImpl.B()) {
            composerImpl.W();
        } else {
            // This one transition feeds all four k0_2.v calls below. Each call gets its own spec
            // from s.l_2 and its own label.
            o1_2 transition = k0_2.c0(inputState, "TextFieldInputState", composerImpl, dirty & 0xe | 0x30, 0);
            s.l_2 labelProgressSpec = s.l_2.Q;
            composerImpl.b0(-1338768149);
            q1_2 floatConverter = r1_2.a;
            composerImpl.b0(-142660079);
            z1_2 currentPhase = (z1_2) transition.b();
            composerImpl.b0(-1158004136);
            // Label progress is 1 for ordinals 0 and 2 and 0 for ordinal 1, and any other ordinal
            // throws. It is worked out separately for the phase from transition.b() and the one
            // from transition.d().
            int currentOrdinal = currentPhase.ordinal();
            // targetOpacity starts at 0, so ordinal 2, and ordinal 1 when showLabel is true, leave
            // it there.
            float targetOpacity = 0.0F;
            float initialProgress;
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    initialProgress = 0.0F;
                } else {
                    if (currentOrdinal != 2) {
                        throw new androidx.fragment.app.z_2(0);
                    }
                    initialProgress = 1.0F;
                }
            } else {
                initialProgress = 1.0F;
            }
            composerImpl.t(false);
            Float initialProgressValue = initialProgress;
            z1_2 targetPhase = (z1_2) transition.d();
            composerImpl.b0(-1158004136);
            int targetOrdinal = targetPhase.ordinal();
            float targetProgress;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetProgress = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        throw new androidx.fragment.app.z_2(0);
                    }
                    targetProgress = 1.0F;
                }
            } else {
                targetProgress = 1.0F;
            }
            composerImpl.t(false);
            k1_2 labelProgress = k0_2.v(transition, initialProgressValue, targetProgress,
                    (b0_2) labelProgressSpec.invoke(transition.c(), composerImpl, 0), floatConverter, "LabelProgress",
                    composerImpl);
            composerImpl.t(false);
            composerImpl.t(false);
            s.l_2 placeholderOpacitySpec = s.l_2.S;
            composerImpl.b0(-1338768149);
            composerImpl.b0(-142660079);
            z1_2 currentPlaceholderPhase = (z1_2) transition.b();
            composerImpl.b0(-1376159017);
            // Placeholder opacity is 1 for ordinal 0 and 0 for ordinal 2. Ordinal 1 depends on
            // showLabel: with showLabel false it gives 1, with true it gives 0.
            int currentPlaceholderOrdinal = currentPlaceholderPhase.ordinal();
            float initialOpacity;
            if (currentPlaceholderOrdinal != 0) {
                if (currentPlaceholderOrdinal != 1) {
                    if (currentPlaceholderOrdinal != 2) {
                        throw new androidx.fragment.app.z_2(0);
                    }
                    initialOpacity = 0.0F;
                } else if (!showLabel) {
                    initialOpacity = 1.0F;
                } else {
                    initialOpacity = 0.0F;
                }
            } else {
                initialOpacity = 1.0F;
            }
            composerImpl.t(false);
            Float initialOpacityValue = initialOpacity;
            z1_2 targetPlaceholderPhase = (z1_2) transition.d();
            composerImpl.b0(-1376159017);
            int targetPlaceholderOrdinal = targetPlaceholderPhase.ordinal();
            if (targetPlaceholderOrdinal != 0) {
                if (targetPlaceholderOrdinal != 1) {
                    if (targetPlaceholderOrdinal != 2) {
                        throw new androidx.fragment.app.z_2(0);
                    }
                } else if (!showLabel) {
                    targetOpacity = 1.0F;
                }
            } else {
                targetOpacity = 1.0F;
            }
            composerImpl.t(false);
            k1_2 placeholderOpacity = k0_2.v(transition, initialOpacityValue, targetOpacity,
                    (b0_2) placeholderOpacitySpec.invoke(transition.c(), composerImpl, 0), floatConverter,
                    "PlaceholderOpacity", composerImpl);
            composerImpl.t(false);
            composerImpl.t(false);
            s.l_2 labelColorSpec = s.l_2.R;
            composerImpl.b0(-1939694975);
            z1_2 colorTargetPhase = (z1_2) transition.d();
            composerImpl.b0(-1490209928);
            // Only a phase that the switch map assigns 1 uses focusedColor. Every other phase,
            // including ordinals the map leaves at 0, uses unfocusedColor.
            int[] phaseMap = m4_2.$SwitchMap$f0$z1_2;
            long converterColor;
            switch (phaseMap[colorTargetPhase.ordinal()]) {
                case 1:
                    converterColor = focusedColor;
                    break;
                default:
                    converterColor = unfocusedColor;
                    break;
            }
            composerImpl.t(false);
            // The converter is built from the target colour's colour space. i0.x is called again
            // only when that space changes or nothing is cached yet, which is the k0.i_2.a marker;
            // otherwise the cached converter is reused.
            c1.d_2 colorSpace = r_2.f(converterColor);
            composerImpl.b0(1157296644);
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object cachedConverter = composerImpl.E();
            e0.f_2 empty = k0.i_2.a;
            i0 converterFactory = i0.x;
            if (colorSpaceChanged || cachedConverter == empty) {
                cachedConverter = (q1_2) converterFactory.invoke(colorSpace);
                composerImpl.o0(cachedConverter);
            }
            composerImpl.t(false);
            q1_2 labelColorConverter = (q1_2) cachedConverter;
            composerImpl.b0(-142660079);
            z1_2 colorCurrentPhase = (z1_2) transition.b();
            composerImpl.b0(-1490209928);
            long initialLabelColor;
            switch (phaseMap[colorCurrentPhase.ordinal()]) {
                case 1:
                    initialLabelColor = focusedColor;
                    break;
                default:
                    initialLabelColor = unfocusedColor;
                    break;
            }
            composerImpl.t(false);
            r_2 initialLabelColorValue = new r_2(initialLabelColor);
            z1_2 labelTargetPhase = (z1_2) transition.d();
            composerImpl.b0(-1490209928);
            long targetLabelColor;
            switch (phaseMap[labelTargetPhase.ordinal()]) {
                case 1:
                    targetLabelColor = focusedColor;
                    break;
                default:
                    targetLabelColor = unfocusedColor;
                    break;
            }
            composerImpl.t(false);
            k1_2 labelTextStyleColor = k0_2.v(transition, initialLabelColorValue, new r_2(targetLabelColor),
                    (b0_2) labelColorSpec.invoke(transition.c(), composerImpl, 0), labelColorConverter,
                    "LabelTextStyleColor", composerImpl);
            composerImpl.t(false);
            composerImpl.t(false);
            s.l_2 contentColorSpec = s.l_2.P;
            // Keeps only contentColor's dirty slot and adds 0x180. The shifts below move these
            // bits into the slot positions that the nested contentColor and spec calls receive.
            int contentColorFlags = dirty & 0x1c00 | 0x180;
            composerImpl.b0(-1939694975);
            c1.d_2 contentColorSpace = r_2.f(
                    ((r_2) contentColor.invoke(transition.d(), composerImpl, contentColorFlags >> 6 & 0x70)).a);
            composerImpl.b0(1157296644);
            boolean contentColorSpaceChanged = composerImpl.f(contentColorSpace);
            Object cachedContentConverter = composerImpl.E();
            if (contentColorSpaceChanged || cachedContentConverter == empty) {
                cachedContentConverter = (q1_2) converterFactory.invoke(contentColorSpace);
                composerImpl.o0(cachedContentConverter);
            }
            composerImpl.t(false);
            q1_2 contentColorConverter = (q1_2) cachedContentConverter;
            int shiftedFlags = contentColorFlags << 3;
            int animationFlags = contentColorFlags & 0xe | 0x40 | shiftedFlags & 0x380 | shiftedFlags & 0x1c00
                    | shiftedFlags & 0xe000;
            composerImpl.b0(-142660079);
            Object contentCurrentPhase = transition.b();
            int colorLambdaFlags = animationFlags >> 9 & 0x70;
            // contentColor is called for both the transition.b() phase and the transition.d()
            // phase, and the animation runs between the two colours it returns.
            k1_2 labelContentColor = k0_2.v(transition, contentColor.invoke(contentCurrentPhase, composerImpl, colorLambdaFlags),
                    contentColor.invoke(transition.d(), composerImpl, colorLambdaFlags),
                    (b0_2) contentColorSpec.invoke(transition.c(), composerImpl, animationFlags >> 3 & 0x70),
                    contentColorConverter, "LabelContentColor", composerImpl);
            composerImpl.t(false);
            composerImpl.t(false);
            Float progress = ((Number) labelProgress.getValue()).floatValue();
            long labelColor = ((r_2) labelTextStyleColor.getValue()).a;
            r_2 labelColorValue = new r_2(labelColor);
            long labelContentColorValue = ((r_2) labelContentColor.getValue()).a;
            // dirty >> 3 & 0xe000 moves content's slot from bits 16-18 down to bits 13-15 for the
            // call to N.
            content.N(progress, labelColorValue, new r_2(labelContentColorValue),
                    ((Number) placeholderOpacity.getValue()).floatValue(), composerImpl, dirty >> 3 & 0xe000);
        }
        // A non-null scope gets, in its d field, an l4_2 that carries this and every argument. It
        // keeps the original changed mask, not dirty.
        w1_2 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new l4_2(this, inputState, focusedColor, unfocusedColor, contentColor, showLabel, content,
                    changed);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never checks and the throwable leaves unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
