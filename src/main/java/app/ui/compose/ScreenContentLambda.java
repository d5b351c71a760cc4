/*
 * Implements several unrelated three-argument bodies in one Lambda, picked by switchIndex, and
 * reads capturedFirst and capturedSecond as different types for each body. invoke sends index 0 to
 * a remembered draw wrapper and index 1 to applying a resolved typeface span. Indices 2 to 4 go to
 * rowContent, 5 to 7 go to sectionContent, and 8 or any other value goes to boxContent. Each
 * composable body first checks its changed flags to see whether it may skip. It then emits content
 * inside start and end group pairs, which must stay balanced and in the same order on every pass.
 * Captures of the wrong type fail at the body's casts.
 */
package app.ui.compose;

import H.N0_2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import text.FontResolver;
import text.SpanStyleFonts;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import app.settings.ScreenComponentsKt;
import app.ui.UiUtilsKt;
import app.compose.support.AppHelpersKt;
import app.home.HomeScreenState;
import app.home.ModeSectionState;
import app.home.OverviewSectionState;
import app.home.PrimaryHeaderState;
import app.home.SecondaryHeaderState;
import app.state.ActionState;
import app.toolbar.ChatToolbarKt;
import app.toolbar.home.ToolbarActionLambda;
import app.toolbar.home.ToolbarWhenMappings;
import app.toolbar.state.ToolbarState;
import app.home.HeaderState;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// One lambda class shared by several composable bodies; switchIndex selects the body.
public class ScreenContentLambda extends Lambda implements Function3 {
    /**
     * What it holds depends on switchIndex: a nullable DrawCallbackFactory at 0, a Spannable at 1,
     * a nullable Function0 at 2, a nullable Painter at 3, a ToolbarState at 4, a Function1 at 5, a
     * ModeSectionState at 6, a HomeScreenState at 8, and a String for the SimpleItem branch. Index
     * 7 never reads it.
     */
    public final Object capturedFirst;
    /**
     * It is fixed at construction, and both invoke and each body switch on it. Every value outside
     * 0 to 7 reaches boxContent, and only 8 gets the home screen there.
     */
    public final int switchIndex;
    /**
     * By index: an InteractionSource at 0, a FontResolver at 1, a String at 2 and 3, a Function1
     * event handler at 4, 6, 7 and 8, an OverviewSectionState at 5, and a String for the
     * SimpleItem branch.
     */
    public final Object capturedSecond;

    /**
     * Stores the captures without checking them, so a wrong type only shows up as a
     * ClassCastException when invoke reaches the matching cast.
     */
    public ScreenContentLambda(Object first, int index, Object second) {
        super(3);
        this.switchIndex = index;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Renders index 8 as the home screen column, and every other value routed here as two
     * SimpleItem texts in a box.
     */
    public final void boxContent(BoxScope scope, Composer composer, int changedFlags) {
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 8:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$ScreenContainer");
                    // Skipping needs the flags masked with 0x51 to equal 16, meaning bit 0x10 is
                    // set and bits 0x01 and 0x40 are clear. The composer must also report
                    // skipping. Flags of 16 can skip; 17 cannot.
                    if ((changedFlags & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The outer column fills the whole box and is assembled step by step. First a
                    // pair of groups is opened, then a node is created or reused, and then the
                    // measure policy, composition locals and key hash are set on that node before
                    // its content is emitted.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    HomeScreenState state = (HomeScreenState) first;
                    Function1 onEvent = (Function1) second;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-483455358);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    // The same top arrangement and start alignment serve the inner column as well.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    P.d_2 materializer = androidx.compose.ui.layout.a_2.h(fillModifier);
                    // Checked once and reused for the inner column because both emit into the same
                    // composer. When the check fails, ComposablesKt.invalidApplier() runs and, should it return, throw
                    // null raises a NullPointerException before any node is emitted.
                    boolean validApplier = composerImpl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // Inserting means this position has no node yet, so one is built from the
                    // factory. Otherwise the existing node here is reused and only updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    H6.h_2.r(composerImpl, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    H6.h_2.r(composerImpl, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only on insertion or when the remembered hash differs
                    // from the current one, so an unchanged node skips the update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        AppHelpersKt.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    AppHelpersKt.invokeMaterializer(0, materializer, new N0_2(composerImpl), composerImpl, 2058660585);
                    // The inner column has full width and weight 1 with fill, so it takes the
                    // height the outer column has left. It scrolls vertically with a remembered
                    // state that starts at 0.
                    Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true),
                            ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int innerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    P.d_2 innerMaterializer = androidx.compose.ui.layout.a_2.h(scrollModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    H6.h_2.r(composerImpl, innerMeasurePolicy, setMeasurePolicy);
                    H6.h_2.r(composerImpl, innerLocalMap, setLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                        AppHelpersKt.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                    }
                    AppHelpersKt.invokeMaterializer(0, innerMaterializer, new N0_2(composerImpl), composerImpl, 2058660585);
                    HeaderState header = state.header;
                    // The header group opens even when header is null, which keeps the group
                    // sequence identical. Each header type and the unknown-type fallback use their
                    // own key, so a change of header type replaces that subtree.
                    composerImpl.startReplaceableGroup(780554030);
                    if (header != null) {
                        if (header instanceof PrimaryHeaderState) {
                            composerImpl.startReplaceableGroup(1189084111);
                            ScreenComponentsKt.PrimaryHeader((PrimaryHeaderState) header, onEvent, composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                        } else if (header instanceof SecondaryHeaderState) {
                            composerImpl.startReplaceableGroup(1189084291);
                            ScreenComponentsKt.SecondaryHeader((SecondaryHeaderState) header, onEvent, composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                        } else {
                            composerImpl.startReplaceableGroup(1189084401);
                            composerImpl.endReplaceableGroup();
                        }
                    }
                    composerImpl.endReplaceableGroup();
                    // The mode and overview sections each sit in a group that is always opened.
                    // Each renders only when its state is non-null, and both receive the same
                    // onEvent.
                    composerImpl.startReplaceableGroup(780554509);
                    ModeSectionState modeSection = state.modeSection;
                    if (modeSection != null) {
                        ScreenComponentsKt.ModeSection(modeSection, onEvent, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(780554655);
                    OverviewSectionState overview = state.overview;
                    if (overview != null) {
                        ScreenComponentsKt.OverviewSection(overview, onEvent, composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    // This empty group is still started and ended on every pass, so the sequence
                    // of groups never varies.
                    composerImpl.startReplaceableGroup(119291019);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // endNode closes the inner column's node. The two end calls after it close the
                    // groups opened for that column, in reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // As a result, Banner is a sibling of the scrolling column within the outer
                    // column, and it receives state.overlay unchanged.
                    app.settings.BannerKt.Banner(state.overlay, null, 0L, composerImpl, 8, 6);
                    AppHelpersKt.endGroups(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$SimpleItem");
                    // When the bits under 0xe are clear, the scope's own change status is folded
                    // in: 4 if it changed, 2 if not. Example: flags of 16 with an unchanged scope
                    // give 18, and 18 & 0x5b is 18, so the body may skip. With a changed scope, 20
                    // & 0x5b is 16, so the body runs.
                    if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier modifier = Modifier.Companion;
                    Alignment startAlignment = Alignment.Companion.getCenterStart();
                    BoxScope boxScope = (BoxScope) scope;
                    // first goes at start alignment with 0.0F, second at CenterEnd alignment with
                    // 0.5F and flag 384; both captures must be Strings.
                    ScreenComponentsKt.SimpleItemText(boxScope.align(modifier, startAlignment), (String) first, 0.0F, composer, 0, 4);
                    ScreenComponentsKt.SimpleItemText(boxScope.align(modifier, Alignment.Companion.getCenterEnd()), (String) second, 0.5F, composer, 384, 0);
                    return;
                }
        }
    }

    /**
     * Renders index 5 as three remembered link rows plus a titled value, and index 6 as a labelled
     * mode row. Index 7, through the default branch, renders the same three links without
     * remembering them.
     */
    public final void sectionContent(ColumnScope scope, Composer composer, int changedFlags) {
        // Composer.Empty marks a slot that has never been written, so comparing against it forces
        // the first pass to build each remembered action.
        Object empty = Composer.Companion.getEmpty();
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 5:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if ((changedFlags & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String overviewTitle = R4.g_2.Q(2131624137, composer);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(1349506646);
                    // first must be the Function1 here, and all three actions below are created
                    // from it.
                    Function1 onEvent = (Function1) first;
                    boolean changed = composerImpl.changed(onEvent);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Each click handler is rebuilt only when g(onEvent) reports a change or the
                    // slot holds Composer.Empty; the three titles share onEvent and pass codes 20, 21 and
                    // 22.
                    Function0 onClick = (Function0) (changed || rememberedValue == empty ? AppHelpersKt.createRememberedAction(20, onEvent, composerImpl) : rememberedValue);
                    composerImpl.endReplaceableGroup();
                    ScreenComponentsKt.ClickableTitledSection(overviewTitle, onClick, composerImpl, 0);
                    String chatModesTitle = R4.g_2.Q(2131624169, composerImpl);
                    composerImpl.startReplaceableGroup(1349506853);
                    boolean changed2 = composerImpl.changed(onEvent);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    Function0 onClick2 = (Function0) (changed2 || rememberedValue2 == empty ? AppHelpersKt.createRememberedAction(21, onEvent, composerImpl) : rememberedValue2);
                    composerImpl.endReplaceableGroup();
                    ScreenComponentsKt.ClickableTitledSection(chatModesTitle, onClick2, composerImpl, 0);
                    String premiumTitle = R4.g_2.Q(2131624001, composerImpl);
                    composerImpl.startReplaceableGroup(1349507060);
                    boolean changed3 = composerImpl.changed(onEvent);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    Function0 onClick3 = (Function0) (changed3 || rememberedValue3 == empty ? AppHelpersKt.createRememberedAction(22, onEvent, composerImpl) : rememberedValue3);
                    composerImpl.endReplaceableGroup();
                    ScreenComponentsKt.ClickableTitledSection(premiumTitle, onClick3, composerImpl, 0);
                    // second must be an OverviewSectionState here. Its value appears under a
                    // fourth title with no click handler.
                    ScreenComponentsKt.TitledText(R4.g_2.Q(2131623971, composerImpl), ((OverviewSectionState) second).value, composerImpl, 0);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Section");
                    if ((changedFlags & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = R4.g_2.Q(2131624164, composer);
                    ModeSectionState modeSection = (ModeSectionState) first;
                    // The mode row's value label is a string resource whose id comes from
                    // UiUtilsKt.getIconResource for the current mode.
                    String modeLabel = R4.g_2.Q(UiUtilsKt.getIconResource(modeSection.mode), composer);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(589833948);
                    Function1 onEvent = (Function1) second;
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // keeps its compared value current. With ||, the second call would be skipped
                    // whenever onEvent changed.
                    boolean changed = composerImpl.changed(onEvent) | composerImpl.changed(modeSection);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The action captures onEvent, code 18 and modeSection, which is why a
                        // change in either one rebuilds it.
                        rememberedValue = new ActionLambda(onEvent, 18, modeSection);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    ScreenComponentsKt.LabeledValue(stringResource, modeLabel, onClick, null, composerImpl, 0, 8);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changedFlags & 0x51) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The links of the about section, for a section without its overview (first is
                // null): privacy policy, terms of use and contact support.
                Function1 onLinkEvent = (Function1) second;
                // Unlike index 5, these actions are built fresh on every pass rather than
                // remembered. They use the same codes 20, 21 and 22 with a null payload, and
                // capturedFirst is never read.
                ScreenComponentsKt.ClickableTitledSection(R4.g_2.Q(2131624137, composer), new ActionLambda(onLinkEvent, 20, null), composer, 0);
                ScreenComponentsKt.ClickableTitledSection(R4.g_2.Q(2131624169, composer), new ActionLambda(onLinkEvent, 21, null), composer, 0);
                ScreenComponentsKt.ClickableTitledSection(R4.g_2.Q(2131624001, composer), new ActionLambda(onLinkEvent, 22, null), composer, 0);
                return;
        }
    }

    /**
     * Renders index 2 as a navigation button and title, and index 3 as an optional icon and text
     * inside a button. Index 4, through the default branch, renders the home toolbar with a title
     * and action icons.
     */
    public final void rowContent(RowScope scope, Composer composer, int changedFlags) {
        Modifier modifier = Modifier.Companion;
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$ChatAppToolbar");
                    if ((changedFlags & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Function0 onNavigate = (Function0) first;
                    // Without a callback, a single a_2.b call with 24 stands where the button and
                    // its two iconSpacing gaps would be. The two branches open groups with
                    // different keys, so a callback appearing or disappearing replaces the
                    // content.
                    if (onNavigate == null) {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-425630613);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 24), composerImpl);
                        composerImpl.endReplaceableGroup();
                    } else {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-425630543);
                        float spacing = ChatToolbarKt.iconSpacing;
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composerImpl);
                        ChatToolbarKt.NavigationButton(null, onNavigate, composerImpl, 0, 1);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composerImpl);
                        composerImpl.endReplaceableGroup();
                    }
                    // The title always follows, taken from second as a String and passed a null
                    // modifier.
                    ChatToolbarKt.ToolbarTitle((String) second, null, composer, 0, 2);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$CustomButton");
                    if ((changedFlags & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-157872795);
                    Painter icon = (Painter) first;
                    // The icon and its 8-wide gap appear only when an icon is captured; the text
                    // always follows, with the default font family and a size built from 20.
                    if (icon != null) {
                        material.Icon.render(icon, "Action icon", androidx.compose.foundation.layout.c_2.d(modifier, 24), 0L, composerImpl, 440, 8);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8), composerImpl);
                    }
                    composerImpl.endReplaceableGroup();
                    String text = (String) second;
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    long fontSize = TextUnitKt.getSp(20);
                    // The style sets a 20sp size and the default font family, while the other text
                    // arguments are left as 0, null or false.
                    material.Text.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new style.TextStyle(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, null, 16777181), composerImpl, 0, 0, 65534);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$ChatAppToolbar");
                    if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 24), composer);
                    // Weight 1 with fill lets the title take the leftover width, which pushes the
                    // icons after it to the row's end.
                    Modifier titleModifier = scope.weight(Modifier.Companion, 1.0f, true);
                    ChatToolbarKt.ToolbarTitle(R4.g_2.Q(2131624154, composer), titleModifier, composer, 0, 0);
                    ToolbarState toolbarState = (ToolbarState) first;
                    ActionState actionState = toolbarState.actionState;
                    // A null actionState becomes -1, and a state that the mapping table never
                    // filled reads 0 from the int array. Only 1 and 2 show an action, so -1, 0 and
                    // any other value emit an empty group.
                    int mappedState;
                    if (actionState == null) {
                        mappedState = -1;
                    } else {
                        mappedState = ToolbarWhenMappings.$SwitchMap$app$state$ActionState[actionState.ordinal()];
                    }
                    if (mappedState != 1) {
                        if (mappedState != 2) {
                            Composer composerImpl = composer;
                            composerImpl.startReplaceableGroup(2022721390);
                            composerImpl.endReplaceableGroup();
                        } else {
                            Composer composerImpl = composer;
                            composerImpl.startReplaceableGroup(2022721171);
                            // Mapped value 2 shows a StatusIcon scaled to 0.9 on both axes and
                            // clickable without ripple; its click runs ToolbarActionLambda with
                            // code 1. Value 1 instead shows an icon button using code 0.
                            UiUtilsKt.StatusIcon(androidx.compose.ui.draw.ScaleKt.scale(AppHelpersKt.clickableWithoutRipple(modifier, new ToolbarActionLambda((Function1) second, toolbarState, 1)),
                                    0.9F, 0.9F), composerImpl, 0, 0);
                            composerImpl.endReplaceableGroup();
                        }
                    } else {
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(2022720888);
                        ChatToolbarKt.ToolbarIconButton(2131165315, null, new ToolbarActionLambda((Function1) second, toolbarState, 0), composerImpl, 0, 2);
                        composerImpl.endReplaceableGroup();
                    }
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(2022721506);
                    Function1 onEvent = (Function1) second;
                    boolean changed = composerImpl.changed(onEvent);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The trailing icon button's action is remembered against onEvent with code 5.
                    // It is rebuilt only when onEvent changes or the slot is still empty.
                    Function0 onClick = (Function0) (changed || rememberedValue == Composer.Companion.getEmpty() ? AppHelpersKt.createRememberedAction(5, onEvent, composerImpl) : rememberedValue);
                    composerImpl.endReplaceableGroup();
                    ChatToolbarKt.ToolbarIconButton(2131165316, null, onClick, composerImpl, 0, 2);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, ChatToolbarKt.iconSpacing), composerImpl);
                    return;
                }
        }
    }

    /**
     * Indices 0 and 1 run inline and return a DrawModifierWrapper and Unit respectively. Every
     * other index casts the three arguments to scope, composer and flags, hands them to a
     * composable body, and returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int index = switchIndex;
        int normalStyle = 0;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 0:
                {
                    Modifier modifier = (Modifier) p0;
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-353972293);
                    // A null factory falls back to DefaultCallbackFactory.instance, so first may
                    // be null but second must be an InteractionSource.
                    DrawCallbackFactory factory = (DrawCallbackFactory) first;
                    DrawCallback callback = (factory == null ? DefaultCallbackFactory.instance : factory).create((InteractionSource) second, composerImpl);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean changed = composerImpl.changed(callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The wrapper is recreated only when g(callback) reports a change or the slot
                    // holds Composer.Empty. The two s(false) calls close T(1157296644) and then
                    // T(-353972293).
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DrawModifierWrapper(callback);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.endReplaceableGroup();
                    DrawModifierWrapper wrapper = (DrawModifierWrapper) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    return wrapper;
                }
            case 1:
                {
                    SpanStyleFonts textStyle = (SpanStyleFonts) p0;
                    int start = ((Number) p1).intValue();
                    // p0 carries the span's font attributes, and p1 and p2 give the character
                    // range, boxed as Numbers.
                    int end = ((Number) p2).intValue();
                    Spannable spannable = (Spannable) first;
                    FontResolver fontResolver = (FontResolver) second;
                    z0.e_2 fontFamily = textStyle.f;
                    z0.l_2 weight = textStyle.c;
                    // Missing attributes get fallbacks before resolving: weight becomes z0.l_2.D,
                    // style becomes 0 and synthesis becomes 1. The family is passed through
                    // unchanged.
                    z0.l_2 fontWeight = weight == null ? z0.l_2.D : weight;
                    z0.j_2 style = textStyle.d;
                    int styleValue = style != null ? style.a : normalStyle;
                    z0.j_2 fontStyle = new z0.j_2(styleValue);
                    z0.k_2 synthesis = textStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 1;
                    // The resolver's result is cast to Typeface, so the resolver must return one
                    // for the span to be applied.
                    Typeface typeface = (Typeface) fontResolver.n(fontFamily, fontWeight, fontStyle, new z0.k_2(synthesisValue));
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. With start 3 and end 7, the
                    // span covers indices 3 to 6, and text later inserted at 3 or 7 does not pick
                    // it up.
                    spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                    return unit;
                }
            case 2:
                // The bodies re-read switchIndex themselves, so these cases only choose which body
                // runs and which scope type p0 is cast to.
                rowContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                rowContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                rowContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                sectionContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                sectionContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                sectionContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                boxContent((BoxScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                boxContent((BoxScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
