/*
 * Draws a node's content and then a rounded rectangle over it in one of three modes. In the outer
 * mode, the rectangle gets the default geometry and center as its corner radii. Otherwise, when
 * the corner radius's x is below threshold, the canvas is clipped inset by strokeWidth and the
 * same rectangle is drawn inside the clip. When it is not below, the rectangle is drawn from
 * arrowStart to arrowEnd with arrowStyle and radii reduced through h.
 */
package app.ui.compose;

import drawscope.CanvasDrawingScope;
import drawscope.ContentDrawingScope;
import drawscope.DrawingContext;
import drawscope.DrawingScope;
import drawscope.StrokeStyle;
import functions.Callback1;
import geometry.CornerRadii;
import geometry.Sizes;
import graphics.DrawCanvas;
import graphics.PaintBrush;
import lambdas.LambdaBase;
import node.NodeDrawScope;
import kotlin.Unit;

public final class DrawIndicatorLambda extends LambdaBase implements Callback1 {
    public final boolean isOuter;
    public final PaintBrush brush;
    public final long center;
    public final float threshold;
    public final float strokeWidth;
    public final long arrowStart;
    public final long arrowEnd;
    public final StrokeStyle arrowStyle;

    public DrawIndicatorLambda(boolean isOuter, PaintBrush brush, long center, float threshold, float strokeWidth, long arrowStart, long arrowEnd, StrokeStyle arrowStyle) {
        super(1);
        this.isOuter = isOuter;
        this.brush = brush;
        this.center = center;
        this.threshold = threshold;
        this.strokeWidth = strokeWidth;
        this.arrowStart = arrowStart;
        this.arrowEnd = arrowEnd;
        this.arrowStyle = arrowStyle;
    }

    @Override
    public final Object invoke(Object value) {
        // The content is drawn first, so the rectangle appears above it.
        final NodeDrawScope drawScope = (NodeDrawScope) (ContentDrawingScope) value;
        ((NodeDrawScope) drawScope).drawContent();
        if (isOuter) {
            DrawingScope.drawRoundRectDefault(drawScope, brush, 0L, 0L, center, null, 246);
        } else if (CornerRadii.getX(center) < threshold) {
            // clips the inset area before drawing when the radius is below the threshold
            CanvasDrawingScope drawContext = ((NodeDrawScope) drawScope).canvasScope;
            final float right = Sizes.getWidth(drawContext.getSize());
            // The clip is inset by strokeWidth on all four sides. Example: for a 100 by 40 area
            // with stroke 2, the clip is 2,2 to 98,38.
            final float bottom = Sizes.getHeight(drawContext.getSize()) - strokeWidth;
            DrawingContext canvas = drawContext.drawContext;
            long originalSize = canvas.getSize();
            // The save comes before the clip, and the restore after the drawing, so the clip does
            // not affect later drawing. The stored size is put back afterwards.
            canvas.getCanvas().save();
            DrawCanvas originalContext = canvas.owner.params.getCanvas();
            originalContext.clipRect(strokeWidth, strokeWidth, right - strokeWidth, bottom, 0);
            DrawingScope.drawRoundRectDefault(drawScope, brush, 0L, 0L, center, null, 246);
            canvas.getCanvas().restore();
            canvas.setSize(originalSize);
        } else {
            final long shrunkRadius = androidx.compose.foundation.a_2.h(this.threshold, center);
            DrawingScope.drawRoundRectDefault(drawScope, brush, arrowStart, arrowEnd, shrunkRadius, arrowStyle, 208);
        }
        return Unit.INSTANCE;
    }
}
