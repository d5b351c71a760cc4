package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import b0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Canvas, drawing through the compiled code's draw scope (b0.g_2). */
public final class a_2 {
    private a_2() {
    }

    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1<DrawScope, Unit>) scope -> {
            onDraw.invoke(new g_2(scope));
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
