/*
 * Composable bodies for a device details screen in one Function3 class, chosen by id. WRAPPER (id
 * 0) forwards a ScreenState to ScopedContent.Content. TEXT (any other id) draws a full-width box
 * 64 high with rounded corners, tinted with the theme foreground, and shows a string resource
 * centered inside it. Both branches take the value, the Composer and a change-flags int, fill in
 * the change bits for their argument, and skip the body when the flags allow it and the composer
 * is skipping.
 */
package app.actions;

import androidx.compose.foundation.Backgrounds;
import androidx.compose.foundation.layout.BoxScopeImpl;
import androidx.compose.foundation.layout.Paddings;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.layout.LayoutMaterializer;

import box.BoxPolicies;

import composables.ComposableBlock;

import content.ScopedContent;

import errors.Assertions;

import androidx.compose.ui.text.font.FontFamily;

import graphics.ColorUtils;

import helpers.NodeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignments;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import nodes.NodeSetters;
import nodes.UiNode;

import compose.recomposer.ComposeContent;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.Shapes;

import steps.ComposeSteps;

import strings.StringResources;

import theme.AppColors;
import theme.ThemeLocals;

import text.TextStyles;

import units.TextUnits;

import app.ui.compose2.AppComposeUtilsKt;

import app.bluetooth.screen.ScreenState;
import widgets.Text;

public final class DeviceDetailsLambda extends Lambda implements Function3 {

    public static final DeviceDetailsLambda WRAPPER = new DeviceDetailsLambda(0);
    public static final DeviceDetailsLambda TEXT = new DeviceDetailsLambda(1);

    public final int id;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit u = Unit.INSTANCE;
        int id = this.id;
        switch (id) {
            case 0: {
                ScreenState layoutScope = (ScreenState) object;
                Composer composer = (Composer) object2;
                int integer = ((Number) object3).intValue();
                AppComposeUtilsKt.checkParameterNotNull("it", layoutScope);
                // Bits under mask 14 being zero means the caller gave no change information for
                // the argument, so it is filled from composer.changed: 2 if unchanged, 4 if
                // changed.
                if ((integer & 14) == 0) {
                    integer |= !composer.changed(layoutScope) ? 2 : 4;
                }
                // Skips only when the flags equal 18 under mask 91. For example, incoming 16 with
                // an unchanged argument gives 16|2 = 18, and 18 & 91 = 18, so with getSkipping()
                // true the composer jumps to the group end. A changed argument gives 16|4 = 20,
                // and 20 & 91 = 16, so the body runs.
                if ((integer & 91) == 18) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return u;
                    }
                }
                // Only the argument's own change bits (mask 14) are passed on.
                ScopedContent.Content(layoutScope, composer, integer & 14);
                return u;
            }
            default: {
                int index = ((Number) object).intValue();
                Composer composer = (Composer) object2;
                int bitMask = ((Number) object3).intValue();

                // Same flag fill as the wrapper branch, comparing the integer index.
                int safeFormat = (bitMask & 14) == 0
                        ? bitMask | (!composer.changed(index) ? 2 : 4)
                        : bitMask;
                if ((safeFormat & 91) == 18) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return u;
                    }
                }
                Modifier modifier = Modifier.Companion;
                float spacing = 16;
                Modifier padded = Paddings.padding(modifier, spacing, 0.0F, 2);
                Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                Modifier sized = SizeModifiers.height(padded.then(fillWidth), 64);
                CompositionLocal colorsLocal = ThemeLocals.COLORS;
                ComposerImpl impl = (ComposerImpl) composer;
                // The box color is the foreground from the COLORS composition local at 10% alpha,
                // drawn in a rounded shape whose radius is the same 16 used for padding.
                Modifier background = Backgrounds.background(sized,
                        ColorUtils.withAlpha(((AppColors) impl.consume(colorsLocal)).foreground, 0.1F),
                        Shapes.rounded(spacing));

                // The Box layout is emitted step by step: a group holding the measure policy, a
                // second group for the node, node creation or reuse, setting the policy, the
                // composition locals and the key hash, and then materializing the modifier before
                // the child text.
                impl.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxPolicies.rememberPolicy(Alignments.TOP_START, false, impl);

                impl.startReplaceableGroup(-1323940314);
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap localValues = impl.getCurrentCompositionLocalMap();

                UiNode.COMPANION.getClass();
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                ComposableBlock materializer = LayoutMaterializer.materializerOf(background);
                // Node creation requires an Applier. Otherwise Assertions.fail() runs, and if it
                // returns, throw null raises NullPointerException.
                if (!(impl.getApplier() instanceof Applier)) {
                    Assertions.fail();
                    throw null;
                }
                impl.startReusableNode();
                // A new node is created only while inserting; during recomposition the existing
                // node at this position is reused.
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.set(impl, localValues, NodeSetters.SET_LOCAL_VALUES);
                Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written only for a new node or when the remembered value differs
                // from the current compound key hash.
                if (impl.getInserting() || !AppComposeUtilsKt.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                ComposeSteps.materialize(0, materializer, new ComposeContent(impl), impl, 2058660585);
                Modifier textModifier = BoxScopeImpl.INSTANCE.align(
                        Paddings.padding(modifier, spacing, 0.0F, 2).then(fillWidth), Alignments.CENTER);
                // The integer argument is the key passed to StringResources.get.
                String text = StringResources.get(index, impl);
                long textSize = TextUnits.sp(16);
                FontFamily fontWeight = FontFamily.Companion.getDefault();
                // The text uses the foreground at 50% alpha, stronger than the 10% box tint, at 16
                // sp in the default font family.
                long textColor = ColorUtils.withAlpha(((AppColors) impl.consume(colorsLocal)).foreground, 0.5F);

                Text.render(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.create(textColor, textSize, null, null, fontWeight, 0L, null, 3, 0L, null, 16744412),
                        impl, 0, 0, 65532);
                ComposeSteps.endGroups(impl, false, true, false, false);
                return u;

            }
        }
    }

    public DeviceDetailsLambda(int i) {
        super(3);
        this.id = i;
    }
}
