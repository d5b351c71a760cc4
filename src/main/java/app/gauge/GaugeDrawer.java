/*
 * Draws one gauge frame into the draw scope it receives: a gradient or single-colour arc, tick
 * segments at selected angles, a tapered needle and hub drawing at its base. invoke builds the
 * brush from GaugeKt.colorStops and picks tick angles by index against GaugeKt.thresholds. It
 * draws the arc in a canvas rotated 90 degrees between a save and a restore, then reads valueState
 * to aim the needle. Angles and the state value are taken as degrees and negated before cos and
 * sin, so on a y-down canvas positive values turn counter-clockwise. Drawing order sets the
 * overlap: ticks, then arc, then needle, then hub.
 */
package app.gauge;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import graphics.SingleColorBrush;
import graphics.SweepGradientBrush;
import Z.h_2;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.Fill;
import Z.q_2;

import android.graphics.Path;

import androidx.compose.ui.graphics.Brush;

import b0.g_2;
import b0.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.ui.compose2.AppComposeUtilsKt;

public final class GaugeDrawer extends Lambda implements Function1 {
    /**
     * Angles in degrees, addressed by position; only positions that survive the threshold filter
     * get a tick.
     */
    public final List angles;
    public final float strokeWidth;
    public final float tickLength;
    public final long tickColor;
    public final float tickWidth;
    /**
     * Read inside invoke rather than at construction, so every draw uses the value current at that
     * moment.
     */
    public final State valueState;
    public final float padding;
    public final float trackWidth;
    public final long fillColor;
    public final long overlayColor;
    public final long needleColor;
    public final float brushAlpha;
    /**
     * Passed to the arc call as its position argument and also subtracted twice per axis from
     * canvasSize to size the arc.
     */
    public final long labelOffset;

    public GaugeDrawer(List angles, float strokeWidth, float tickLength, long tickColor, float tickWidth, State valueState, float padding, float trackWidth, long fillColor, long overlayColor, long needleColor, float brushAlpha, long labelOffset) {
        super(1);
        this.angles = angles;
        this.strokeWidth = strokeWidth;
        this.tickLength = tickLength;
        this.tickColor = tickColor;
        this.tickWidth = tickWidth;
        this.valueState = valueState;
        this.padding = padding;
        this.trackWidth = trackWidth;
        this.fillColor = fillColor;
        this.overlayColor = overlayColor;
        this.needleColor = needleColor;
        this.brushAlpha = brushAlpha;
        this.labelOffset = labelOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 drawScope = (g_2) obj;
        AppComposeUtilsKt.checkParameterNotNull("$this$Canvas", drawScope);
        long canvasSize = R4.g_2.e(Y.f_2.d(drawScope.C().b()), Y.f_2.b(drawScope.C().b()));
        long center = R4.g_2.t(canvasSize);
        List colors = GaugeKt.colorStops;
        Brush brush;
        // One colour needs no gradient; an empty colorStops would reach CollectionsKt.first below
        // and throw.
        if(colors.size() == 1) {
            brush = new SingleColorBrush(((q_2)colors.get(0)).a);
        }
        else {
            // A q_2.h entry at 0 and another at 1 bracket the colours, which are spread evenly
            // from 0.125 to 0.875; with three colours, step is 0.75/2 = 0.375 and the fractions
            // are 0, 0.125, 0.5, 0.875, 1.
            ArrayList stops = new ArrayList<>();
            Float startFraction = 0.0f;
            q_2 startColor = new q_2(q_2.h);
            stops.add(new Pair(startFraction, startColor));
            float step = 0.75f / (colors.size() - 1);
            float fraction = 0.125f + step;
            Float firstFraction = 0.125f;
            Object firstColor = CollectionsKt.first(colors);
            stops.add(new Pair(firstFraction, firstColor));
            // The first and last colours are added outside the loop, so it covers indices 1 to
            // size-2 and runs zero times for two colours.
            int middleCount = colors.size() - 2;
            for(int i = 0; i < middleCount; ++i) {
                Float middleFraction = fraction;
                Object middleColor = colors.get(i + 1);
                stops.add(new Pair(middleFraction, middleColor));
                fraction += step;
            }
            Float lastFraction = 0.875f;
            Object lastColor = CollectionsKt.last(colors);
            stops.add(new Pair(lastFraction, lastColor));
            Float endFraction = 1.0f;
            q_2 endColor = new q_2(q_2.h);
            stops.add(new Pair(endFraction, endColor));
            // The pairs are split into two lists of equal length, colour i matching fraction i,
            // because SweepGradientBrush takes them separately.
            Pair[] stopArray = (Pair[])stops.toArray(new Pair[0]);
            Pair[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
            int stopCount = stopCopy.length;
            ArrayList stopColors = new ArrayList<>(stopCount);
            for(int i = 0; i < stopCount; ++i) {
                long colorValue = ((q_2)stopCopy[i].getSecond()).a;
                stopColors.add(new q_2(colorValue));
            }
            int fractionCount = stopCopy.length;
            ArrayList stopFractions = new ArrayList<>(fractionCount);
            for(int i = 0; i < fractionCount; ++i) {
                stopFractions.add(Float.valueOf(((Number)stopCopy[i].getFirst()).floatValue()));
            }
            brush = new SweepGradientBrush(center, stopColors, stopFractions);
        }
        // keep only the angles whose index is one of the thresholds in [1, 100)
        ArrayList visibleAngles = new ArrayList<>();
        int index = 0;
        for(Object angle: (Iterable)this.angles) {
            int nextIndex = index + 1;
            // After Integer.MAX_VALUE elements the int counter wraps negative, and the Kotlin
            // helper throws rather than letting a wrong index be used.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((Number)angle).doubleValue();
            ArrayList thresholds = new ArrayList<>();
            // The filtered list is rebuilt for every angle; thresholds 0, 25, 50, 100 filter to 25
            // and 50, so only the angles at positions 25 and 50 are kept.
            for(Object threshold: (Iterable)GaugeKt.thresholds) {
                int thresholdValue = ((Number)threshold).intValue();
                if(1 <= thresholdValue && thresholdValue < 100) {
                    thresholds.add(threshold);
                }
            }
            if(thresholds.contains(index)) {
                visibleAngles.add(angle);
            }
            index = nextIndex;
        }
        for(Object angle: visibleAngles) {
            // Degrees to radians, negated because screen y grows downward: 90 degrees gives -π/2,
            // so cos is 0 and sin is -1, a point straight above the centre.
            float radians = (float)(-((Number)angle).doubleValue() / 180 * 3.141592653589793);
            // The two radii straddle d(canvasSize)/2 - strokeWidth/2 by half the tick length; with
            // d(canvasSize) 200, strokeWidth 20 and tickLength 10 they are 85 and 95.
            float innerRadius = Y.f_2.d(canvasSize) / 2 - this.strokeWidth / 2 - this.tickLength / 2;
            float outerRadius = Y.f_2.d(canvasSize) / 2 - this.strokeWidth / 2 + this.tickLength / 2;
            long tickCenter = R4.g_2.b(Y.f_2.d(drawScope.c()) / 2.0f, Y.f_2.b(drawScope.c()) / 2.0f);
            // Both ends offset tickCenter along the same unit direction, scaled by different
            // radii, so each segment lies on a ray from the centre.
            long tickStart = Y.c_2.g(tickCenter, R4.g_2.b((float)Math.cos(radians) * innerRadius, (float)Math.sin(radians) * innerRadius));
            long tickEnd = Y.c_2.g(tickCenter, R4.g_2.b((float)Math.cos(radians) * outerRadius, (float)Math.sin(radians) * outerRadius));
            drawScope.p(this.tickColor, tickStart, tickEnd, this.tickWidth, 1, 1.0f, null, 3);
        }
        long drawCenter = R4.g_2.b(Y.f_2.d(drawScope.c()) / 2.0f, Y.f_2.b(drawScope.c()) / 2.0f);
        b0.b_2 drawContext = drawScope.C();
        long previousSize = drawContext.b();
        // Paired with the restore() after the arc, so the rotation below does not affect the ticks
        // already drawn or the needle drawn afterwards.
        drawContext.a().save();
        // transform the canvas around its centre while the arc is drawn
        Canvas canvas = drawContext.a.a.a();
        // Translating to drawCenter, calling rotate(), then translating back applies rotate()
        // about the centre rather than the origin.
        canvas.translate(Y.c_2.d(drawCenter), Y.c_2.e(drawCenter));
        // Canvas.rotate turns clockwise in degrees, and because the brush is applied inside this
        // frame its stop fractions rotate with the arc.
        canvas.rotate(90.0f);
        canvas.translate(-Y.c_2.d(drawCenter), -Y.c_2.e(drawCenter));
        float sweepAngle = GaugeKt.SweepAngle;
        // With canvasSize 300 by 300 and labelOffset (20, 20), the arc box is 260 by 260.
        long arcSize = R4.g_2.e(Y.f_2.d(canvasSize) - Y.c_2.d(this.labelOffset) * 2, Y.f_2.b(canvasSize) - Y.c_2.e(this.labelOffset) * 2);
        j_2 arcStroke = new j_2(this.strokeWidth, 0.0f, 1, 0, 26);
        g_2.m(drawScope, brush, this.brushAlpha, sweepAngle, this.labelOffset, arcSize, arcStroke);
        drawContext.a().restore();
        // Writes back the value read before the transform, so the needle code sees the same
        // drawContext state the ticks did.
        drawContext.c(previousSize);
        State valueState = this.valueState;
        // The tip lies on the ellipse with half-axes halfWidth and halfHeight: a value of 0 points
        // along +x and 90 points straight up.
        double negatedValue = -(double)((Number)valueState.getValue()).floatValue();
        float halfWidth = Y.f_2.d(canvasSize) / 2;
        float halfHeight = Y.f_2.b(canvasSize) / 2;
        long needleCenter = R4.g_2.b(Y.f_2.d(drawScope.c()) / 2.0f, Y.f_2.b(drawScope.c()) / 2.0f);
        double needleRadians = (float)(negatedValue / 180 * 3.141592653589793);
        long needleTip = Y.c_2.g(needleCenter, R4.g_2.b((float)Math.cos(needleRadians) * halfWidth, (float)Math.sin(needleRadians) * halfHeight));
        // tipInset grows with strokeWidth but is capped at drawScope.y(18).
        float tipInset = Math.min(drawScope.y(6) + this.strokeWidth, drawScope.y(18));
        double value = ((Number)valueState.getValue()).floatValue();
        long hubCenter;
        // When the b() extent of drawScope.c() is smaller than its d() extent, the hub is centred
        // on d and pulled back from the b extent by padding + trackWidth; otherwise drawScope.W()
        // is used.
        if(Y.f_2.b(drawScope.c()) < Y.f_2.d(drawScope.c())) {
            hubCenter = R4.g_2.b(Y.f_2.d(drawScope.c()) / 2.0f, Y.f_2.b(drawScope.c()) - (this.padding + this.trackWidth));
        }
        else {
            hubCenter = drawScope.W();
        }
        float tipAngle = -(float)(value / 180 * 3.141592653589793);
        // Used with a negated sine, baseAngle yields an offset perpendicular to the needle: (cos
        // v, -sin v) dotted with (-sin v, -cos v) is zero.
        float baseAngle = (float)((90.0 + value) / 180 * 3.141592653589793);
        // Twice trackWidth, so the base's half-width equals the trackWidth passed to both hub
        // calls below.
        float baseWidth = this.trackWidth * 2;
        float tipWidth = drawScope.y(2);
        float tipDistance = drawScope.y(3) + tipInset;
        // Moves needleTip along the needle's line by tipDistance, which depends on strokeWidth
        // through tipInset.
        long tipPoint = Y.c_2.f(needleTip, R4.g_2.b((float)Math.cos(tipAngle) * tipDistance, (float)Math.sin(tipAngle) * tipDistance));
        // baseStart and tipStart share one offset operation and tipEnd and baseEnd the other, so
        // the corners taper from the base width down to tipWidth.
        long baseStart = Y.c_2.f(hubCenter, R4.g_2.b((float)Math.cos(baseAngle) * baseWidth / 2.0f, -(float)Math.sin(baseAngle) * baseWidth / 2.0f));
        long tipStart = Y.c_2.f(tipPoint, R4.g_2.b((float)Math.cos(baseAngle) * tipWidth / 2.0f, -(float)Math.sin(baseAngle) * tipWidth / 2.0f));
        long tipEnd = Y.c_2.g(tipPoint, R4.g_2.b((float)Math.cos(baseAngle) * tipWidth / 2.0f, -(float)Math.sin(baseAngle) * tipWidth / 2.0f));
        long baseEnd = Y.c_2.g(hubCenter, R4.g_2.b((float)Math.cos(baseAngle) * baseWidth / 2.0f, -(float)Math.sin(baseAngle) * baseWidth / 2.0f));
        h_2 needlePath = new h_2();
        Path path = needlePath.a;
        // Visiting the corners in this order keeps the outline from crossing itself; swapping
        // tipStart and tipEnd would give a bow-tie.
        path.moveTo(Y.c_2.d(baseStart), Y.c_2.e(baseStart));
        needlePath.b(Y.c_2.d(tipStart), Y.c_2.e(tipStart));
        needlePath.b(Y.c_2.d(tipEnd), Y.c_2.e(tipEnd));
        needlePath.b(Y.c_2.d(baseEnd), Y.c_2.e(baseEnd));
        path.close();
        // Painted before both hub calls, so whatever they draw at hubCenter lies over the needle's
        // base.
        drawScope.G(needlePath, this.needleColor, 1.0f, Fill.INSTANCE, null, 3);
        g_2.e0(drawScope, this.fillColor, this.trackWidth, hubCenter, null, 120);
        j_2 hubStroke = new j_2(drawScope.y(2), 0.0f, 0, 0, 30);
        // Same colour source, radius argument and centre as the call above except for
        // overlayColor, plus hubStroke built from drawScope.y(2).
        g_2.e0(drawScope, this.overlayColor, this.trackWidth, hubCenter, hubStroke, 104);
        return Unit.INSTANCE;
    }
}
