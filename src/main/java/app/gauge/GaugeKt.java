/*
 * Draws a 0 to 100 gauge and a screen that places it between two labels. Gauge checks the value
 * and turns fixed padding constants into pixel sizes using the current density. It looks up a
 * needle angle from a remembered 101-entry table, animates that angle, and hands everything to
 * GaugeDrawer. GaugeScreen builds a centered column with a title, then a row holding a low label,
 * the gauge sized by weight and a square aspect ratio, and a high label. Both composables read the
 * shared static constants and follow the runtime's restart-group protocol: compute change bits,
 * skip when allowed, and register for restart at the end.
 */
package app.gauge;

import widgets.Text;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import compose.recomposer.ComposeContent;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import compose.recomposer.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import composer.Updater;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;


import app.compose.support.AppHelpersKt;

import app.ui.compose2.AppComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FloatCompanionObject;

import androidx.compose.ui.platform.CompositionLocalsKt;

import animation.AnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.VectorConvertersKt;

import androidx.compose.ui.text.TextStyle;
import text.TextStyles;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.Density;


import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ComposablesKt;

import geometry.Offset;


import composer.ComposerHelpers;

import androidx.compose.ui.unit.TextUnitKt;

import app.host.R;

/**
 * The class is abstract, so it is never instantiated; it only holds the static constants and the
 * two composable functions.
 */
public abstract class GaugeKt {
    /**
     * Total arc in degrees that the needle can travel; the angle table in Gauge runs from 225 down
     * to -45, which is exactly these 270 degrees.
     */
    public static final float SweepAngle;
    public static final TextStyle defaultTextStyle;
    public static final float paddingTiny;
    public static final float paddingSmall;
    public static final float paddingMedium;
    public static final float paddingLarge;
    public static final float strokeGap;
    /**
     * Boundaries 30 and 70 are set in the static block, splitting the 0 to 100 range into three
     * bands.
     */
    public static final List thresholds;
    /**
     * Six stops, two per palette color, in low, medium, high order.
     */
    public static final List colorStops;

    static {
        SweepAngle = 270.0F;
        // Each palette color is added twice, so each of the three colors takes a pair of adjacent
        // stops.
        GradientStop[] stops = new GradientStop[6];
        stops[0] = new GradientStop(GaugePalette.low);
        stops[1] = new GradientStop(GaugePalette.low);
        stops[2] = new GradientStop(GaugePalette.medium);
        stops[3] = new GradientStop(GaugePalette.medium);
        stops[4] = new GradientStop(GaugePalette.high);
        stops[5] = new GradientStop(GaugePalette.high);
        colorStops = AppHelpersKt.asList(stops);
        thresholds = AppHelpersKt.asList(new Integer[]{30, 70});
        // These paddings have no unit here; Gauge multiplies them by the screen density to get
        // pixels, so 12 at density 2.0 becomes 24 px.
        paddingLarge = 12;
        paddingSmall = 6;
        paddingMedium = 20;
        paddingTiny = 8;
        // The gap between the gauge and its side labels in GaugeScreen reuses the tiny padding, so
        // it is 8.
        strokeGap = paddingTiny;
        FontFamily defaultFamily = FontFamily.Companion.getDefault();
        long fontSize = TextUnitKt.getSp(18);
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // Base style of 18 sp, normal weight and the default family; GaugeScreen copies it for all
        // three labels with a palette color.
        defaultTextStyle = TextStyles.create(0L, fontSize, fontWeight, null, defaultFamily, 0L, null, 0, 0L, null, 16777177);
    }

    /**
     * Parameters after value are optional. Bit 2 of defaultMask stands for modifier, 4 for
     * tickColor, 8 for strokeWidth, 16 for needleColor, 32 for labelColor and 64 for trackColor; a
     * set bit selects the default. changed carries the caller's change bits.
     */
    public static final void Gauge(int value, Modifier modifier, long tickColor, float strokeWidth, long needleColor, long labelColor, long trackColor, Composer composer, int changed, int defaultMask) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1499910309);
        // dirty gives each parameter three bits. A defaulted parameter gets 6. Otherwise the
        // composer compares it with the last composition and sets 4 if it differs or 2 if it is
        // the same, unless the caller already filled that slot in changed.
        int dirty = changed;
        if ((defaultMask & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= impl.changed(value) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= impl.changed(tickColor) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= impl.changed(strokeWidth) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= impl.changed(needleColor) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= impl.changed(labelColor) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= impl.changed(trackColor) ? 1048576 : 524288;
        }
        Modifier finalModifier = modifier;
        long finalTickColor = tickColor;
        float finalStrokeWidth = strokeWidth;
        long finalNeedleColor = needleColor;
        long finalLabelColor = labelColor;
        long finalTrackColor = trackColor;
        // The body runs unless the masked bits match the fixed unchanged pattern while the
        // composer is skipping; in that case skipToGroupEnd keeps the previous output.
        if ((2995931 & dirty) != 599186 || !impl.getSkipping()) {
            // The defaults are an empty modifier, GradientStop colors and a stroke width of 0.
            Modifier currentModifier = (defaultMask & 2) != 0 ? Modifier.Companion : modifier;
            long currentTickColor = (defaultMask & 4) != 0 ? GradientStop.defaultColor : tickColor;
            float currentStrokeWidth = (defaultMask & 8) != 0 ? 0.0F : strokeWidth;
            long currentNeedleColor = (defaultMask & 16) != 0 ? GradientStop.defaultNeedleColor : needleColor;
            long currentLabelColor = (defaultMask & 32) != 0 ? GradientStop.defaultLabelColor : labelColor;
            long currentTrackColor = (defaultMask & 64) != 0 ? GradientStop.defaultColor : trackColor;
            // Only 0 to 100 is accepted, matching the 101-entry angle table indexed below. A value
            // of 101 or -1 throws here, before the lookup.
            if (!(value >= 0 && value < 101)) {
                throw new IllegalStateException(("Invalid guage value " + value).toString());
            }
            // Each of the four sizes below reads LocalDensity and remembers density times a
            // padding in its own group. The product is computed only while the slot is empty, and
            // later compositions reuse that first result.
            impl.startReplaceableGroup(-1081866420);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density currentValue = (Density) impl.consume(densityLocal);
            impl.startReplaceableGroup(-771365494);
            Object rememberedValue = impl.rememberedValue();
            Object empty = ComposerKt.Empty;
            Object outerCircleRadius;
            if (rememberedValue == empty) {
                // For example, density 3.0 gives an outer radius of 36 px.
                outerCircleRadius = currentValue.getDensity() * paddingLarge;
                impl.updateRememberedValue(outerCircleRadius);
            } else {
                outerCircleRadius = rememberedValue;
            }
            float outerCircleRadius2 = ((Number) outerCircleRadius).floatValue();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081866330);
            Density currentValue2 = (Density) impl.consume(densityLocal);
            impl.startReplaceableGroup(-771365404);
            Object rememberedValue2 = impl.rememberedValue();
            Object innerCircleRadius;
            if (rememberedValue2 == empty) {
                // Inner circle radius is 6 times density.
                innerCircleRadius = currentValue2.getDensity() * paddingSmall;
                impl.updateRememberedValue(innerCircleRadius);
            } else {
                innerCircleRadius = rememberedValue2;
            }
            float innerCircleRadius2 = ((Number) innerCircleRadius).floatValue();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081866232);
            Density currentValue3 = (Density) impl.consume(densityLocal);
            impl.startReplaceableGroup(-771365306);
            Object rememberedValue3 = impl.rememberedValue();
            Object tickMarkLineLength;
            if (rememberedValue3 == empty) {
                // Tick mark length is 20 times density.
                tickMarkLineLength = currentValue3.getDensity() * paddingMedium;
                impl.updateRememberedValue(tickMarkLineLength);
            } else {
                tickMarkLineLength = rememberedValue3;
            }
            float tickMarkLineLength2 = ((Number) tickMarkLineLength).floatValue();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081866125);
            Density currentValue4 = (Density) impl.consume(densityLocal);
            impl.startReplaceableGroup(-771365199);
            Object rememberedValue4 = impl.rememberedValue();
            Object labelSpacing;
            if (rememberedValue4 == empty) {
                // Label spacing is 8 times density.
                labelSpacing = currentValue4.getDensity() * paddingTiny;
                impl.updateRememberedValue(labelSpacing);
            } else {
                labelSpacing = rememberedValue4;
            }
            float labelSpacing2 = ((Number) labelSpacing).floatValue();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081866026);
            Object rememberedValue5 = impl.rememberedValue();
            List angles;
            if (rememberedValue5 == empty) {
                // Needle angle in degrees for every gauge value from 0 to 100
                Iterable iterable = new IntRange(0, 100);
                // The list is presized to the range's 101 elements.
                List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    int intValue = number.intValue();
                    // The angle drops 2.7 degrees per step. For example, 0 gives 135 + 90 = 225,
                    // 25 gives 157.5, 50 gives 90, 75 gives 22.5 and 100 gives 90 - 135 = -45.
                    arrayList.add(Double.valueOf(intValue <= 50 ? 0.75F * 180.0 * (1 - intValue / 50.0F) + 90.0 : 90.0 - 0.75F * 180.0 * (intValue / 50.0F - 1)));
                }
                impl.updateRememberedValue(arrayList);
                angles = arrayList;
            } else {
                angles = (List) rememberedValue5;
            }
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081865940);
            // Unlike the table, this offset is keyed on the outer radius and is rebuilt when the
            // radius changes. It is half the radius on both axes, so a 24 px radius gives (12,
            // 12).
            boolean changed2 = impl.changed(outerCircleRadius2);
            Object rememberedValue6 = impl.rememberedValue();
            Offset offset;
            if (changed2 || rememberedValue6 == empty) {
                offset = new Offset(OffsetKt.Offset(outerCircleRadius2 / 2.0f, outerCircleRadius2 / 2.0f));
                impl.updateRememberedValue(offset);
            } else {
                offset = (Offset) rememberedValue6;
            }
            // packedValue holds both coordinates in one long, which is passed to GaugeDrawer.
            long padding = offset.packedValue;
            impl.endReplaceableGroup();
            // The target angle for the current value; for example, value 50 gives 90.
            float floatValue = (float) ((Number) angles.get(value)).doubleValue();
            Easing linearEasing = EasingKt.getLinearEasing();
            // A 300 ms linear tween with no delay.
            AnimationSpec animateFloat = new TweenSpec(300, 0, linearEasing);
            AnimationSpec animationState = AnimationKt.DefaultState;
            impl.startReplaceableGroup(668842840);
            AnimationSpec animationState2 = AnimationKt.DefaultState;
            impl.startReplaceableGroup(841393662);
            // Only when the spec is the shared default state is it replaced by a remembered
            // no-bounce spring with a 0.01 threshold.
            if (animateFloat == animationState2) {
                Float valueOf = 0.01f;
                impl.startReplaceableGroup(1157296644);
                boolean changed3 = impl.changed(valueOf);
                Object rememberedValue7 = impl.rememberedValue();
                Object stepSpec;
                if (changed3 || rememberedValue7 == empty) {
                    stepSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, 0.01f);
                    impl.updateRememberedValue(stepSpec);
                } else {
                    stepSpec = rememberedValue7;
                }
                impl.endReplaceableGroup();
                animateFloat = (AnimationSpec) stepSpec;
            }
            impl.endReplaceableGroup();
            // Animates from the previous target to the new one with a 0.01 visibility threshold.
            // The returned State goes to GaugeDrawer as a State object rather than a float read
            // here.
            State animateFloat2 = AnimateAsStateKt.animateValueAsState(floatValue, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), animateFloat, 0.01f, "currentStepState", null, impl, 24576, 0);
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-1081865476);
            Object rememberedValue8 = impl.rememberedValue();
            Object sweepAngleFloat;
            if (rememberedValue8 == empty) {
                // Remembered once as 180 - 270 / 2 = 45 and passed to GaugeDrawer.
                sweepAngleFloat = 180.0f - SweepAngle / 2.0f;
                impl.updateRememberedValue(sweepAngleFloat);
            } else {
                sweepAngleFloat = rememberedValue8;
            }
            float sweepAngleFloat2 = ((Number) sweepAngleFloat).floatValue();
            impl.endReplaceableGroup();
            // The modifier and the drawer are passed to a_2.a; (dirty >> 3) & 14 moves the
            // modifier's change bits into the first slot for that call.
            androidx.compose.foundation.a_2.a(currentModifier, new GaugeDrawer(angles, outerCircleRadius2, tickMarkLineLength2, currentTickColor, innerCircleRadius2, animateFloat2, currentStrokeWidth, labelSpacing2, currentNeedleColor, currentLabelColor, currentTrackColor, sweepAngleFloat2, padding), impl, (dirty >> 3) & 14);
            // The resolved values replace the incoming ones so that a restart reuses them; when
            // the body was skipped, the incoming values are kept.
            finalModifier = currentModifier;
            finalTickColor = currentTickColor;
            finalStrokeWidth = currentStrokeWidth;
            finalNeedleColor = currentNeedleColor;
            finalLabelColor = currentLabelColor;
            finalTrackColor = currentTrackColor;
        } else {
            impl.skipToGroupEnd();
        }
        // When the returned scope is non-null, it receives a GaugeComposable holding the resolved
        // arguments plus the original changed and defaultMask, so the runtime can rerun this
        // group.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GaugeComposable(value, finalModifier, finalTickColor, finalStrokeWidth, finalNeedleColor, finalLabelColor, finalTrackColor, changed, defaultMask));
        }
    }

    /**
     * guageValue is forwarded unchanged to Gauge; bit 2 of defaultMask selects the empty default
     * modifier.
     */
    public static final void GaugeScreen(int guageValue, Modifier modifier, Composer composer, int changed, int defaultMask) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-198084476);
        int dirty = changed;
        if ((defaultMask & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= impl.changed(guageValue) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        Modifier finalModifier = modifier;
        // Skips only when both arguments were found unchanged, which gives 2 + 16 = 18 under mask
        // 91, and the composer allows skipping.
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            Modifier currentModifier = (defaultMask & 2) != 0 ? Modifier.Companion : modifier;
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            impl.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centers them horizontally.
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            // The compound hash and current locals are captured before the node is opened, then
            // written into it below.
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap applier = impl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = androidx.compose.ui.layout.a_2.h(currentModifier);
            // The applier check runs once here, and its result is reused for the row.
            boolean validApplier = impl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // While inserting, a new layout node is built with the constructor; otherwise the
            // existing node is reused.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(impl, measure, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(impl, applier, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert or when the remembered hash differs, so an
            // unchanged node is not updated again.
            if (impl.getInserting() || !AppComposeUtilsKt.areEqualNullable(impl.rememberedValue(), hashCode)) {
                ComposerHelpers.setCompositeKeyHash(hashCode, impl, hashCode, setCompositeKeyHash);
            }
            ComposerHelpers.materializeNode(0, materializerOf, new ComposeContent(impl), impl, 2058660585);
            // The title uses the medium palette color on the base style.
            Text.render(StringResources_androidKt.stringResource(R.string.gauge_status_title, impl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyDefault(16777214, GaugePalette.medium, 0L, 0L, 0L, null, defaultTextStyle, null, null, null), impl, 0, 0, 65534);
            // a_2.b receives a modifier built from strokeGap, placed between the title and the
            // row.
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(Modifier.Companion, strokeGap), impl);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            impl.startReplaceableGroup(693286680);
            // The row places its children from the start and centers them vertically.
            MeasurePolicy measure2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int hashCode2 = impl.getCompoundKeyHash();
            CompositionLocalMap applier2 = impl.getCurrentCompositionLocalMap();
            // The row uses a plain modifier and reuses the constructor and setter functions
            // obtained for the column.
            Function3 materializerOf2 = androidx.compose.ui.layout.a_2.h(Modifier.Companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, measure2, setMeasurePolicy);
            Updater.set(impl, applier2, setLocalMap);
            if (impl.getInserting() || !AppComposeUtilsKt.areEqualNullable(impl.rememberedValue(), hashCode2)) {
                ComposerHelpers.setCompositeKeyHash(hashCode2, impl, hashCode2, setCompositeKeyHash);
            }
            ComposerHelpers.materializeNode(0, materializerOf2, new ComposeContent(impl), impl, 2058660585);
            androidx.compose.foundation.layout.RowScope rowScope = RowScopeInstance.INSTANCE;
            // The low label uses createRotationModifier(false); the high label below passes true.
            Text.render(StringResources_androidKt.stringResource(R.string.gauge_status_low, impl, 0), AppHelpersKt.createRotationModifier(false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyDefault(16777214, GaugePalette.low, 0L, 0L, 0L, null, defaultTextStyle, null, null, null), impl, 0, 0, 65532);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(Modifier.Companion, strokeGap), impl);
            // Weight 1 with fill lets the gauge take the width left after the labels and gaps;
            // aspect ratio 1 then makes it square.
            Modifier weightedModifier = AspectRatioKt.aspectRatio(rowScope.weight(Modifier.Companion, 1.0f, true), 1.0f, false);
            // defaultMask 124 = 4 + 8 + 16 + 32 + 64 marks tickColor through trackColor as
            // defaulted, so the zeros passed here are replaced. dirty & 14 forwards the value's
            // change bits.
            Gauge(guageValue, weightedModifier, 0L, 0.0f, 0L, 0L, 0L, impl, dirty & 14, 124);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(Modifier.Companion, strokeGap), impl);
            Text.render(StringResources_androidKt.stringResource(R.string.gauge_status_high, impl, 0), AppHelpersKt.createRotationModifier(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyDefault(16777214, GaugePalette.high, 0L, 0L, 0L, null, defaultTextStyle, null, null, null), impl, 0, 0, 65532);
            // The first call closes the row's node groups and the second closes the column's, in
            // nesting order.
            ComposerHelpers.endNodeGroups(impl, false, true, false, false);
            ComposerHelpers.endNodeGroups(impl, false, true, false, false);
            finalModifier = currentModifier;
        } else {
            impl.skipToGroupEnd();
        }
        // The restart scope receives a StyledGaugeComposable holding the value, the resolved
        // modifier and the original flags.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledGaugeComposable(guageValue, finalModifier, changed, defaultMask, 0));
        }
    }
}
