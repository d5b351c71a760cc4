/*
 * Builds the settings screen with Jetpack Compose. NavigationScreen gets a SettingsViewModel
 * through a Hilt factory and collects its UI state. It runs CollectWhileResumed to react to
 * navigation events and show dialogs, then passes the state to AppScaffold. The section builders
 * (OverviewSection, ModeSection, PrimaryHeader, SecondaryHeader) wrap TitledSection, which wraps
 * ColumnSection, while PaddedBox, LabeledValue, ColoredText and SimpleItemText lay out single
 * rows. Most functions follow one protocol: open a restart group, build a dirty mask from changed
 * and defaults, skip the body when every tracked argument is unchanged, and register a restart
 * lambda so the runtime can rerun that function alone.
 */
package app.settings;

import material.Text;

import H.N0_2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import graphics.ColorUtils;
import theme.AppColors;
import theme.AppColorsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.dialog.ui.ScreenDialogs;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

import state.AboutItem;
import state.ContactItem;
import state.LinkItem;
import state.SettingsUiState;
import state.TermsItem;

import app.ui.compose.ClickHandler;
import app.ui.compose.ScreenContentLambda;

import style.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.onboarding.ui.ComposableLambdaWrapper;
import app.ui.button.ComposableIconLambda;

import androidx.compose.runtime.Applier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import androidx.hilt.navigation.compose.HiltViewModelKt;

// Composable building blocks of the settings screen.
public abstract class ScreenComponentsKt {
    /**
     * ItemPadding feeds the modifier in ColoredText, and ScreenPadding feeds PaddedBox and
     * LabeledValue. Both get their values in the static initializer below, so they are final but
     * not compile-time constants.
     */
    public static final float ItemPadding;
    public static final float ScreenPadding;
    /** The space above a column section's title. */
    public static final float ColumnSectionDefault = 16;

    static {
        ItemPadding = 16;
        ScreenPadding = 24;
    }

    /**
     * Hands the view model's navigationEvents flow to a NavigationCollector that holds the
     * navigator, URI handler, context and view model. The LaunchedEffect is keyed on the constant
     * Unit, so it launches once when it enters composition and is not relaunched on recomposition.
     * It then shows the navigator's dialogs, which needs navigator to be a ScreenDialogs or the
     * cast throws ClassCastException. There is no skip test, so the body runs each time this group
     * recomposes.
     */
    public static final void CollectWhileResumed(SettingsViewModel viewModel, Navigator navigator, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1365412968);
        // The URI handler and context come from composition locals, so the collector uses whatever
        // the enclosing composition provides.
        UriHandler uriHandler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Flow events = viewModel.navigationEvents;
        Lifecycle.State minState = Lifecycle.State.RESUMED;
        NavigationCollector collector = new NavigationCollector(navigator, uriHandler, context, viewModel, null);
        composerImpl.startReplaceableGroup(1027689635);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // Collects the view model's events only while the lifecycle is at least resumed.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new LifecycleThemeCollector(events, lifecycleOwner, minState, collector, null), composerImpl, 0);
        composerImpl.endReplaceableGroup();
        ViewModelLambda onEvent = new ViewModelLambda(viewModel, 0);
        ((ScreenDialogs) navigator).Dialogs(onEvent, composerImpl, changed & 0x70);
        // A null scope means there is nothing to restart; otherwise the scope stores a wrapper
        // built from the same arguments and the original changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(viewModel, navigator, changed, 9));
        }
    }

    /**
     * Builds the top bar and the body as composable lambdas and hands them to ScreenScaffold. Both
     * lambdas close over onAction, and the body also closes over uiState. Like
     * CollectWhileResumed, it has no skip test of its own.
     */
    public static final void AppScaffold(SettingsUiState uiState, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1630936795);
        ScreenScaffoldKt.ScreenScaffold((Function2) ComposableLambdaKt.composableLambda(composerImpl, -541227355, true, new SettingsTopBar(2, onAction)), null,
                (Function3) ComposableLambdaKt.composableLambda(composerImpl, -456808660, true, new ScreenContentLambda(uiState, 8, onAction)), composerImpl, 390, 2);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(uiState, onAction, changed, 11));
        }
    }

    /**
     * Lays out a column that fills the width and wraps its height, holding the title, the content
     * in a ColumnScope, and three c_2.b elements between and around them.
     */
    public static final void ColumnSection(Function2 title, Function3 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(703542013);
        int dirty;
        // changed packs three bits per parameter above bit 0: title in 0xe and content in 0x70. A
        // zero slot means the caller gave no information, so composer.changed decides: 4 or 32 for
        // a different value, 2 or 16 for the same one.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the low and high bit of each slot (2 and 8 for title, 16 and 64
        // for content). The result is 18 only when each slot reads same (low bit set, high bit
        // clear) and bit 0 is clear. A set bit 0 therefore always forces the body to run.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            // fillMaxWidth with fraction 1.0f comes first, then wrapContentHeight aligned to the
            // vertical centre with unbounded false.
            Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            P.d_2 materialized = androidx.compose.ui.layout.a_2.h(columnModifier);
            // invalidApplier throws, so the throw null after it only tells Java that control ends
            // here.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is made from ComposeUiNode's constructor; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            H6.h_2.r(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            H6.h_2.r(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The call with setKeyHash runs only on insert or when the hash last remembered
            // differs from keyHash, so a plain recomposition with an unchanged key does no extra
            // write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                p5.k_2.k(keyHash, composerImpl, keyHash, setKeyHash);
            }
            p5.k_2.l(0, materialized, new N0_2(composerImpl), composerImpl, 2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The column stacks children top to bottom in emission order: c_2.b with 16, the
            // title, c_2.b with 8, the content, then c_2.b with 8. Reordering these calls reorders
            // the screen.
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(emptyModifier, 16),
                    composerImpl);
            // dirty & 0xe forwards only the title slot, since the title lambda takes no other
            // parameter.
            title.invoke(composerImpl, dirty & 0xe);
            float spacing = 8;
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(emptyModifier, spacing),
                    composerImpl);
            // The 6 fills the first slot for the shared ColumnScope receiver, and the content slot
            // is forwarded in place at 0x70.
            content.invoke(columnScope, composerImpl, dirty & 0x70 | 6);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(emptyModifier, spacing),
                    composerImpl);
            // These end calls must mirror the group and node starts above in reverse; dropping or
            // reordering one leaves the composer's group stack unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(title, content, changed, 13));
        }
    }

    /**
     * Wraps ColumnSection, turning the plain title string into a composable title lambda through
     * SectionTitleContent.
     */
    public static final void TitledSection(String title, Function3 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-411946888);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // dirty & 0x70 | 6 forwards the content slot and sets the title slot to 6.
            // ColumnSection then does not compare the freshly built title lambda, and 6 masked by
            // its test gives 2, the same value, so the title never blocks skipping.
            ColumnSection(ComposableLambdaKt.composableLambda(composerImpl, -1529032450, true, new SectionTitleContent(14, title)), content, composerImpl,
                    dirty & 0x70 | 6);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(title, content, changed, 12));
        }
    }

    /**
     * Entry composable for the screen. It resolves the view model, turns its state flow into
     * Compose state, starts event collection and dialogs, and renders AppScaffold with that state
     * and a ViewModelLambda as the action callback.
     */
    public static final void NavigationScreen(Navigator navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1905452018);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(navigator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With only one parameter, 0xb covers bit 0 and the low and high bits of navigator's slot.
        // The body is skipped only when navigator is the same and this is not a forced restart.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            // The view model is scoped to the nearest LocalViewModelStoreOwner, so composables
            // under the same owner get the same SettingsViewModel. Without an owner this throws
            // IllegalStateException.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composerImpl, 0);
            composerImpl.startReplaceableGroup(1729797275);
            // Creation extras come from the owner only if it is an androidx.lifecycle.n_2, and
            // otherwise CreationExtras.Empty is used.
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel model = ViewModelKt.viewModel(SettingsViewModel.class, storeOwner, null, factory, extras, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            SettingsViewModel viewModel = (SettingsViewModel) model;
            // collectAsState subscribes to uiState. Reading getValue below during composition
            // makes this scope recompose whenever a new state is emitted.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1);
            // dirty << 3 & 0x70 moves navigator's slot from 0xe to 0x70, because navigator is
            // CollectWhileResumed's second parameter. 8 fills the view model's slot.
            CollectWhileResumed(viewModel, navigator, composerImpl, dirty << 3 & 0x70 | 8);
            AppScaffold((SettingsUiState) uiState.getValue(), new ViewModelLambda(viewModel, 1), composerImpl, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls this function again with the captured navigator and changed
            // | 1. updateChangedFlags keeps bit 0, and a set bit 0 fails the skip test, so a
            // restart always runs the body.
            scope.updateScope((restartComposer, ignored) -> {
                NavigationScreen(navigator, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out a Box aligned centre-start around content. defaults bit 1 means the modifier was
     * omitted; defaults bit 2 only marks content's slot as 0x30 and does not replace content.
     */
    public static final void PaddedBox(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(577072994);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier gets slot 6 so composer.changed is never called on it; the value is
        // replaced in the body.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        // Same test as ColumnSection. For TitledText, which passes changed 48 and defaults 1,
        // dirty is 48 | 6 = 0x36, and 0x36 & 0x5b = 0x12 = 18, so the box can be skipped whenever
        // the composer is skipping.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // When defaulted, the modifier passed in is ignored and Modifier.Companion is used, even if
                // it was null.
                modifier = Modifier.Companion;
            }
            // Applies horizontal ScreenPadding first, then fillMaxWidth, then c_2.b with 40.
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.k(
                    modifier, ScreenPadding, 0.0F, 2).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 40);
            // Centre-start alignment places the content at the vertical middle of the start edge.
            Alignment alignment = Alignment.Companion.getCenterStart();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            P.d_2 materialized = androidx.compose.ui.layout.a_2.h(boxModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            H6.h_2.r(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            H6.h_2.r(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                p5.k_2.k(keyHash, composerImpl, keyHash, setKeyHash);
            }
            p5.k_2.l(0, materialized, new N0_2(composerImpl), composerImpl, 2058660585);
            // content receives the BoxScope instance as its receiver with slot 6, and its own slot
            // is forwarded at 0x70.
            content.invoke(box.BoxScopeOf.INSTANCE, composerImpl, dirty & 0x70 | 6);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // restartModifier captures modifier after the default step, so a restart passes
            // Modifier.Companion instead of null when it was defaulted. defaults is passed
            // unchanged, so the replacement simply happens again.
            Modifier restartModifier = modifier;
            scope.updateScope((restartComposer, ignored) -> {
                PaddedBox(restartModifier, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Titled section whose title comes from R4.g_2.Q with a fixed id and whose body is a
     * ScreenContentLambda closing over onAction and item.
     */
    public static final void OverviewSection(LinkItem item, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-112942896);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onAction's slot is folded into the mask only inside this test, as 32 or 16; dirty is not
        // used after it.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(onAction) ? 32 : 16) : dirty) & 0x5b) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passing 48 gives TitledSection's content slot 0x30 and leaves its title slot 0. The
            // title string is then checked with composer.changed, while the content lambda counts
            // as same.
            TitledSection(R4.g_2.Q(2131624161, composerImpl),
                    ComposableLambdaKt.composableLambda(composerImpl, 2109723289, true, new ScreenContentLambda(onAction, 5, item)), composerImpl, 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(item, onAction, changed, 5));
        }
    }

    /**
     * Same shape as OverviewSection, but for a TermsItem with another title id. Here
     * ScreenContentLambda receives item first and onAction last, the reverse of OverviewSection.
     */
    public static final void ModeSection(TermsItem item, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1659739330);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(onAction) ? 32 : 16) : dirty) & 0x5b) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TitledSection(R4.g_2.Q(2131624163, composerImpl),
                    ComposableLambdaKt.composableLambda(composerImpl, 2003822411, true, new ScreenContentLambda(item, 6, onAction)), composerImpl, 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(item, onAction, changed, 6));
        }
    }

    public static final void PrimaryHeader(ContactItem item, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1229699967);
        // The mask 0x51 tests only bit 0 and onAction's slot, with 16 meaning same. item takes no
        // part in skipping, is not read in the body, and reaches only the restart wrapper.
        if ((((changed & 0x70) == 0 ? (composerImpl.changed(onAction) ? 32 : 16) | changed : changed) & 0x51) == 16
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TitledSection(R4.g_2.Q(2131624162, composerImpl),
                    ComposableLambdaKt.composableLambda(composerImpl, -1046524968, true, new GetProSectionContent(5, onAction)), composerImpl, 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(item, onAction, changed, 8));
        }
    }

    public static final void SecondaryHeader(AboutItem item, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1062444023);
        // Neither argument is read in the body, since the content is the shared
        // ComposableSingletons.defaultContent. The only condition for skipping is a clear bit 0.
        // The title id is the same one PrimaryHeader uses.
        if ((changed & 1) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TitledSection(R4.g_2.Q(2131624162, composerImpl), ComposableSingletons.defaultContent, composerImpl, 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(item, onAction, changed, 10));
        }
    }

    /**
     * Renders text at 14 sp with medium weight in the given color. defaults bits are 1 for
     * modifier, 2 for color and 4 for text, and the slots are modifier 0xe, color 0x70 and text
     * 0x380.
     */
    public static final void ColoredText(int changed, int defaults, long color, Composer composer, Modifier modifier,
            String text) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1834301300);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            int colorBits;
            // A defaulted color short-circuits to 16 without calling composer.changed, since the
            // body computes its value.
            if ((defaults & 2) == 0 && composerImpl.changed(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        // 0x2db extends the test to three slots. 146 = 2 | 16 | 128, meaning all three read same
        // with bit 0 clear.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a restart (bit 0 set) whose defaults are still valid, the default expressions are
            // skipped and the values passed back in are kept. Otherwise a defaulted modifier and
            // color are computed now.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clearing the color slot to 0 makes Text compare the color itself, because
                    // the value did not come from the caller.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // Defaults to the theme color at half alpha.
                    color = ColorUtils.withAlpha(((AppColors) composerImpl.consume(AppColorsKt.getLocalAppColors())).foreground, 0.5F);
                    dirty &= ~0x70;
                }
            }
            composerImpl.endDefaults();
            // Only the modified chain reaches Text, so the modifier's own slot is not forwarded in
            // the flags below.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(actualModifier, ItemPadding, 0.0F, 2);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // dirty >> 6 & 0xe moves text's slot (0x380) into Text's first slot, and dirty << 3 &
            // 0x380 moves color's slot (0x70) into Text's third. The same color is also set in the
            // TextStyle.
            Text.render(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777176),
                    composerImpl, 0xe & dirty >> 6 | dirty << 3 & 0x380, 0, 65528);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The wrapper gets actualModifier, which is Modifier.Companion once defaulted, and
            // color as it stands now, which is the theme-derived value if it was defaulted on this
            // run.
            scope.updateScope(new ComposableIconLambda(actualModifier, color, text, changed, defaults));
        }
    }

    /**
     * Renders text at 16 sp with normal weight. defaults bits are 1 for modifier, 2 for text and 4
     * for alpha, and alpha alone is replaced when defaulted, with 1.0F.
     */
    public static final void SimpleItemText(Modifier modifier, String text, float alpha, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1634747890);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(alpha) ? 256 : 128;
        }
        // Same three-slot test as ColoredText: 146 means modifier, text and alpha all read same
        // and bit 0 is clear.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // The text color is the theme content color scaled by alpha, so 0.5F gives half alpha.
            long textColor = ColorUtils.withAlpha(((AppColors) composerImpl.consume(AppColorsKt.getLocalAppColors())).foreground, alpha);
            // The color reaches Text only through the TextStyle. dirty >> 3 & 0xe moves text's
            // slot into Text's first and dirty << 3 & 0x70 moves modifier's slot into Text's
            // second, because the two come in swapped order here.
            Text.render(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777176),
                    composerImpl, dirty >> 3 & 0xe | dirty << 3 & 0x70, 0, 65532);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // alpha is captured after the default step, so a defaulted alpha restarts as 1.0F.
            scope.updateScope(new ScaledTextRestart(modifier, text, alpha, changed, defaults));
        }
    }

    /**
     * A full-width, clickable column showing the title at 16 sp in the theme foreground and the
     * subtitle at 14 sp in that color at half alpha, separated by a c_2.b element with 8. The
     * modifier chain is the caller's modifier, then a_2.f with the remembered handler, then a_2.j
     * with ScreenPadding and 8, then fillMaxWidth.
     */
    public static final void LabeledValue(String title, String subtitle, Function0 onClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-912929679);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Four slots: 0x16db keeps bit 0 plus the low and high bit of each. 1170 = 2 | 16 | 128 |
        // 1024, meaning title, subtitle, onClick and modifier all read same with bit 0 clear.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            composerImpl.startReplaceableGroup(1139440638);
            // 256 is the value written when composer.changed reported a different onClick. Any
            // other slot value keeps the ClickHandler remembered earlier, along with the onClick
            // it captured.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // Remembers the click callback until onClick changes.
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(onClick, 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceableGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.f(actualModifier, clickHandler);
            float spacing = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, ScreenPadding, spacing)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            P.d_2 materialized = androidx.compose.ui.layout.a_2.h(columnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            H6.h_2.r(composerImpl, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            H6.h_2.r(composerImpl, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                p5.k_2.k(keyHash, composerImpl, keyHash, setKeyHash);
            }
            p5.k_2.l(0, materialized, new N0_2(composerImpl), composerImpl, 2058660585);
            long titleSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            ProvidableCompositionLocal colorsLocal = AppColorsKt.getLocalAppColors();
            long titleColor = ((AppColors) composerImpl.consume(colorsLocal)).foreground;
            // dirty & 0xe forwards title's slot to Text's first parameter.
            Text.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(titleColor, titleSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777176),
                    composerImpl, dirty & 0xe, 0, 65534);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(emptyModifier, spacing),
                    composerImpl);
            long subtitleSize = TextUnitKt.getSp(14);
            long subtitleColor = ColorUtils.withAlpha(((AppColors) composerImpl.consume(colorsLocal)).foreground, 0.5F);
            // dirty >> 3 & 0xe moves subtitle's slot from 0x70 into Text's first parameter.
            Text.render(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(subtitleColor, subtitleSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null,
                            16777176),
                    composerImpl, dirty >> 3 & 0xe, 0, 65534);
            p5.k_2.n(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // restartModifier holds actualModifier, so a restart passes Modifier.Companion instead
            // of the original argument when it was defaulted.
            Modifier restartModifier = actualModifier;
            scope.updateScope((restartComposer, ignored) -> {
                LabeledValue(title, subtitle, onClick, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void TitledText(String title, String value, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2060763863);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two-slot test as in ColumnSection: 18 means title and value both read same and bit 0 is
        // clear.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(value) ? 32 : 16) : dirty) & 0x5b) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // defaults 1 turns the null modifier into Modifier.Companion inside PaddedBox, and 48
            // makes the content slot count as same, as traced at PaddedBox's skip test.
            PaddedBox(null, ComposableLambdaKt.composableLambda(composerImpl, -1650316127, true, new ScreenContentLambda(title, 9, value)), composerImpl, 48, 1);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(title, value, changed, 14));
        }
    }

    public static final void ClickableTitledSection(String title, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1468854640);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            composerImpl.startReplaceableGroup(-206611017);
            // 32 is the value written when composer.changed reported a different onClick;
            // otherwise the remembered handler is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // Remembers the click callback until onClick changes.
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(onClick, 13);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceableGroup();
            // defaults 0 keeps this a_2.f modifier. Because 48 leaves the modifier slot 0,
            // PaddedBox checks it with composer.changed, while the content slot counts as same.
            PaddedBox(androidx.compose.foundation.a_2.f(emptyModifier, clickHandler),
                    ComposableLambdaKt.composableLambda(composerImpl, -1499670394, true, new ItemTextContent(title, 2)), composerImpl, 48, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaWrapper(title, onClick, changed, 15));
        }
    }
}
