package app.ui.compose;

import H.N0_2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;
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

// One lambda class shared by several composable bodies; switchIndex selects the body.
public final class ScreenContentLambda extends H6.i_2 implements G6.f_2 {
    public final Object capturedFirst;
    public final int switchIndex;
    public final Object capturedSecond;

    /**
     * The three captured values have no fixed type: each branch casts first and second to what it
     * expects, so an index paired with the wrong captures fails with ClassCastException when
     * invoked. The 3 passed up matches the three parameters of g.
     */
    public ScreenContentLambda(Object first, int index, Object second) {
        super(3);
        this.switchIndex = index;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Serves index 8 and every other index that g sends here; 8 builds the home screen from a
     * HomeScreenState and an event callback, any other index lays out two strings as a SimpleItem.
     */
    public final void boxContent(w.r_2 scope, H.m_2 composer, int changedFlags) {
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 8:
                {
                    z6.f_2.Q("$this$ScreenContainer", scope);
                    // Early return is possible only when the bits under mask 0x51 equal exactly 16
                    // and z() reports true; every other flag value runs the full body.
                    if ((changedFlags & 0x51) == 16) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    // The outer column fills the container and the nested column below adds
                    // scrolling; both use the same arrangement, alignment and node factory.
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
                    HomeScreenState state = (HomeScreenState) first;
                    G6.c_2 onEvent = (G6.c_2) second;
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(-483455358);
                    w.d_2 arrangement = w.i_2.b;
                    T.e_2 alignment = T.a_2.K;
                    m0.H_2 measurePolicy = w.s_2.a(arrangement, alignment, composerImpl);
                    composerImpl.T(-1323940314);
                    int keyHash = composerImpl.P_3;
                    H.t0_2 localMap = composerImpl.p();
                    o0.l_2.v.getClass();
                    o0.j_2 nodeFactory = o0.k_2.b;
                    P.d_2 materializer = androidx.compose.ui.layout.a_2.h(fillModifier);
                    // Checked once and reused for the inner column because both emit into the same
                    // composer. When the check fails, R6.B_2.s() runs and, should it return, throw
                    // null raises a NullPointerException before any node is emitted.
                    boolean validApplier = composerImpl.a instanceof H.d_2;
                    if (!validApplier) {
                        R6.B_2.s();
                        throw null;
                    }
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    o0.i_2 setMeasurePolicy = o0.k_2.e;
                    H6.h_2.r(composerImpl, measurePolicy, setMeasurePolicy);
                    o0.i_2 setLocalMap = o0.k_2.d;
                    H6.h_2.r(composerImpl, localMap, setLocalMap);
                    o0.i_2 setKeyHash = o0.k_2.f;
                    // The key hash is written only while O is set or when the value read by I()
                    // differs from keyHash, so unchanged passes skip the write.
                    if (composerImpl.O || !z6.f_2.E(composerImpl.I(), keyHash)) {
                        AppHelpersKt.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    AppHelpersKt.invokeMaterializer(0, materializer, new N0_2(composerImpl), composerImpl, 2058660585);
                    // Only this inner column scrolls; this modifier is what the inner materializer
                    // receives.
                    T.o_2 scrollModifier = androidx.compose.foundation.a_2.i(w.t_2.e(androidx.compose.foundation.layout.c_2.a),
                            androidx.compose.foundation.a_2.g(composerImpl), 14);
                    composerImpl.T(-483455358);
                    m0.H_2 innerMeasurePolicy = w.s_2.a(arrangement, alignment, composerImpl);
                    composerImpl.T(-1323940314);
                    int innerKeyHash = composerImpl.P_3;
                    H.t0_2 innerLocalMap = composerImpl.p();
                    P.d_2 innerMaterializer = androidx.compose.ui.layout.a_2.h(scrollModifier);
                    if (!validApplier) {
                        R6.B_2.s();
                        throw null;
                    }
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    H6.h_2.r(composerImpl, innerMeasurePolicy, setMeasurePolicy);
                    H6.h_2.r(composerImpl, innerLocalMap, setLocalMap);
                    if (composerImpl.O || !z6.f_2.E(composerImpl.I(), innerKeyHash)) {
                        AppHelpersKt.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                    }
                    AppHelpersKt.invokeMaterializer(0, innerMaterializer, new N0_2(composerImpl), composerImpl, 2058660585);
                    // Header, mode section and overview are emitted in this fixed order, each
                    // inside its own T and s(false) pair, so a null section still leaves its pair
                    // in place.
                    z6.f_2 header = state.header;
                    composerImpl.T(780554030);
                    if (header != null) {
                        if (header instanceof PrimaryHeaderState) {
                            composerImpl.T(1189084111);
                            ScreenComponentsKt.PrimaryHeader((PrimaryHeaderState) header, onEvent, composerImpl, 0);
                            composerImpl.s(false);
                        } else if (header instanceof SecondaryHeaderState) {
                            composerImpl.T(1189084291);
                            ScreenComponentsKt.SecondaryHeader((SecondaryHeaderState) header, onEvent, composerImpl, 0);
                            composerImpl.s(false);
                        } else {
                            // An unknown header subtype renders nothing but still opens and closes
                            // its own keyed pair.
                            composerImpl.T(1189084401);
                            composerImpl.s(false);
                        }
                    }
                    composerImpl.s(false);
                    composerImpl.T(780554509);
                    ModeSectionState modeSection = state.modeSection;
                    if (modeSection != null) {
                        ScreenComponentsKt.ModeSection(modeSection, onEvent, composerImpl, 0);
                    }
                    composerImpl.s(false);
                    composerImpl.T(780554655);
                    OverviewSectionState overview = state.overview;
                    if (overview != null) {
                        ScreenComponentsKt.OverviewSection(overview, onEvent, composerImpl, 0);
                    }
                    composerImpl.s(false);
                    // An empty keyed pair, then the closing sequence false, true, false, false,
                    // the same flags endGroups receives for the outer column below.
                    composerImpl.T(119291019);
                    composerImpl.s(false);
                    composerImpl.s(false);
                    composerImpl.s(true);
                    composerImpl.s(false);
                    composerImpl.s(false);
                    // The overlay is emitted after the scrolling column is closed, so it is not
                    // part of the scrolled content.
                    v6.m_2.a(state.overlay, null, 0L, composerImpl, 8, 6);
                    AppHelpersKt.endGroups(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    z6.f_2.Q("$this$SimpleItem", scope);
                    // Worked example: changedFlags 16 with low bits 0 and g(scope) false becomes
                    // 16 | 2 = 18, and 18 & 0x5b = 18 allows the early return; with g(scope) true
                    // it is 20, giving 16 after masking, so the body runs. Flags already carrying
                    // bits under 0xe skip the g(scope) call.
                    if ((((changedFlags & 0xe) == 0 ? changedFlags | (((H.q_2) composer).g(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    T.l_2 modifier = T.l_2.b;
                    T.g_2 startAlignment = T.a_2.D;
                    androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
                    // first goes at start alignment with 0.0F, second at T.a_2.F alignment with
                    // 0.5F and flag 384; both captures must be Strings.
                    ScreenComponentsKt.SimpleItemText(boxScope.a(modifier, startAlignment), (String) first, 0.0F, composer, 0, 4);
                    ScreenComponentsKt.SimpleItemText(boxScope.a(modifier, T.a_2.F), (String) second, 0.5F, composer, 384, 0);
                    return;
                }
        }
    }

    /**
     * Index 5 builds the overview section and index 6 the mode section.
     */
    public final void sectionContent(w.t_2 scope, H.m_2 composer, int changedFlags) {
        J5.e_2 empty = H.l_2.A;
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 5:
                {
                    z6.f_2.Q("$this$Section", scope);
                    if ((changedFlags & 0x51) == 16) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    // Here first is the event callback and second the OverviewSectionState, the
                    // reverse of index 6.
                    String overviewTitle = R4.g_2.Q(2131624137, composer);
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(1349506646);
                    G6.c_2 onEvent = (G6.c_2) first;
                    boolean changed = composerImpl.g(onEvent);
                    Object rememberedValue = composerImpl.I();
                    // Each click handler is rebuilt only when g(onEvent) reports a change or the
                    // slot holds H.l_2.A; the three titles share onEvent and pass codes 20, 21 and
                    // 22.
                    G6.a_2 onClick = (G6.a_2) (changed || rememberedValue == empty ? AppHelpersKt.createRememberedAction(20, onEvent, composerImpl) : rememberedValue);
                    composerImpl.s(false);
                    ScreenComponentsKt.ClickableTitledSection(overviewTitle, onClick, composerImpl, 0);
                    String chatModesTitle = R4.g_2.Q(2131624169, composerImpl);
                    composerImpl.T(1349506853);
                    boolean changed2 = composerImpl.g(onEvent);
                    Object rememberedValue2 = composerImpl.I();
                    G6.a_2 onClick2 = (G6.a_2) (changed2 || rememberedValue2 == empty ? AppHelpersKt.createRememberedAction(21, onEvent, composerImpl) : rememberedValue2);
                    composerImpl.s(false);
                    ScreenComponentsKt.ClickableTitledSection(chatModesTitle, onClick2, composerImpl, 0);
                    String premiumTitle = R4.g_2.Q(2131624001, composerImpl);
                    composerImpl.T(1349507060);
                    boolean changed3 = composerImpl.g(onEvent);
                    Object rememberedValue3 = composerImpl.I();
                    G6.a_2 onClick3 = (G6.a_2) (changed3 || rememberedValue3 == empty ? AppHelpersKt.createRememberedAction(22, onEvent, composerImpl) : rememberedValue3);
                    composerImpl.s(false);
                    ScreenComponentsKt.ClickableTitledSection(premiumTitle, onClick3, composerImpl, 0);
                    ScreenComponentsKt.TitledText(R4.g_2.Q(2131623971, composerImpl), ((OverviewSectionState) second).value, composerImpl, 0);
                    return;
                }
            case 6:
                {
                    z6.f_2.Q("$this$Section", scope);
                    if ((changedFlags & 0x51) == 16) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    String stringResource = R4.g_2.Q(2131624164, composer);
                    // Here first is the ModeSectionState and second the callback; the label comes
                    // from the icon resource of the current mode.
                    ModeSectionState modeSection = (ModeSectionState) first;
                    String modeLabel = R4.g_2.Q(UiUtilsKt.getIconResource(modeSection.mode), composer);
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(589833948);
                    G6.c_2 onEvent = (G6.c_2) second;
                    // The non-short-circuit | makes both g calls run on every pass, so the call
                    // count never depends on the first result. A new mode or callback builds a
                    // fresh ActionLambda, stored with f0.
                    boolean changed = composerImpl.g(onEvent) | composerImpl.g(modeSection);
                    Object rememberedValue = composerImpl.I();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(onEvent, 18, modeSection);
                        composerImpl.f0(rememberedValue);
                    }
                    G6.a_2 onClick = (G6.a_2) rememberedValue;
                    composerImpl.s(false);
                    ScreenComponentsKt.LabeledValue(stringResource, modeLabel, onClick, null, composerImpl, 0, 8);
                    return;
                }
            default:
                z6.f_2.Q("$this$Section", scope);
                if ((changedFlags & 0x51) == 16) {
                    H.q_2 composerImpl = (H.q_2) composer;
                    if (composerImpl.z()) {
                        composerImpl.N();
                        return;
                    }
                }
                B.f_2.z(first);
                B.f_2.z(first);
                throw null;
        }
    }

    /**
     * Index 2 builds a toolbar with optional navigation, 3 the content of a custom button, and 4,
     * through the default branch, the home toolbar with a state-dependent action.
     */
    public final void rowContent(w.X_2 scope, H.m_2 composer, int changedFlags) {
        T.l_2 modifier = T.l_2.b;
        int index = switchIndex;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 2:
                {
                    z6.f_2.Q("$this$ChatAppToolbar", scope);
                    if ((changedFlags & 0x51) == 16) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    G6.a_2 onNavigate = (G6.a_2) first;
                    // Without a navigation callback only a 24-wide spacer precedes the title; with
                    // one, the button sits between two iconSpacing spacers. Each path has its own
                    // keyed pair.
                    if (onNavigate == null) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        composerImpl.T(-425630613);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 24), composerImpl);
                        composerImpl.s(false);
                    } else {
                        H.q_2 composerImpl = (H.q_2) composer;
                        composerImpl.T(-425630543);
                        float spacing = ChatToolbarKt.iconSpacing;
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composerImpl);
                        ChatToolbarKt.NavigationButton(null, onNavigate, composerImpl, 0, 1);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composerImpl);
                        composerImpl.s(false);
                    }
                    ChatToolbarKt.ToolbarTitle((String) second, null, composer, 0, 2);
                    return;
                }
            case 3:
                {
                    z6.f_2.Q("$this$CustomButton", scope);
                    if ((changedFlags & 0x51) == 16) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(-157872795);
                    c0.b_2 icon = (c0.b_2) first;
                    // The icon and its 8-wide gap appear only when an icon is captured; the text
                    // always follows, with weight z0.e_2.b and a size built from 20.
                    if (icon != null) {
                        F.B_2.a(icon, "Action icon", androidx.compose.foundation.layout.c_2.d(modifier, 24), 0L, composerImpl, 440, 8);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8), composerImpl);
                    }
                    composerImpl.s(false);
                    String text = (String) second;
                    z0.m_2 fontWeight = z0.e_2.b;
                    long fontSize = y2.a_2.l(20);
                    F.D0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new u0.C_2(0L, fontSize, null, null, fontWeight, 0L, null, 0, 0L, null, 16777181), composerImpl, 0, 0, 65534);
                    return;
                }
            default:
                {
                    z6.f_2.Q("$this$ChatAppToolbar", scope);
                    // Same flag rule as the SimpleItem body: when no bits under 0xe are set, they
                    // are filled from g(scope) before masking with 0x5b.
                    if ((((changedFlags & 0xe) == 0 ? changedFlags | (((H.q_2) composer).g(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                        H.q_2 composerImpl = (H.q_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return;
                        }
                    }
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 24), composer);
                    T.o_2 titleModifier = w.X_2.a(scope);
                    ChatToolbarKt.ToolbarTitle(R4.g_2.Q(2131624154, composer), titleModifier, composer, 0, 0);
                    ToolbarState toolbarState = (ToolbarState) first;
                    ActionState actionState = toolbarState.actionState;
                    int mappedState;
                    // A null actionState maps to -1; any result other than 1 or 2, -1 included,
                    // renders an empty keyed pair and no action control.
                    if (actionState == null) {
                        mappedState = -1;
                    } else {
                        mappedState = ToolbarWhenMappings.$SwitchMap$app$state$ActionState[actionState.ordinal()];
                    }
                    if (mappedState != 1) {
                        if (mappedState != 2) {
                            H.q_2 composerImpl = (H.q_2) composer;
                            composerImpl.T(2022721390);
                            composerImpl.s(false);
                        } else {
                            H.q_2 composerImpl = (H.q_2) composer;
                            composerImpl.T(2022721171);
                            // StatusIcon is scaled by 0.9 on both axes; ToolbarActionLambda gets
                            // variant 1 here and 0 for the icon button below.
                            UiUtilsKt.StatusIcon(androidx.compose.ui.draw.a_2.e(a5.l_2.g0(modifier, new ToolbarActionLambda((G6.c_2) second, toolbarState, 1)),
                                    0.9F, 0.9F), composerImpl, 0, 0);
                            composerImpl.s(false);
                        }
                    } else {
                        H.q_2 composerImpl = (H.q_2) composer;
                        composerImpl.T(2022720888);
                        ChatToolbarKt.ToolbarIconButton(2131165315, null, new ToolbarActionLambda((G6.c_2) second, toolbarState, 0), composerImpl, 0, 2);
                        composerImpl.s(false);
                    }
                    // This trailing button and the closing iconSpacing spacer are always emitted,
                    // whatever the action state.
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(2022721506);
                    G6.c_2 onEvent = (G6.c_2) second;
                    boolean changed = composerImpl.g(onEvent);
                    Object rememberedValue = composerImpl.I();
                    G6.a_2 onClick = (G6.a_2) (changed || rememberedValue == H.l_2.A ? AppHelpersKt.createRememberedAction(5, onEvent, composerImpl) : rememberedValue);
                    composerImpl.s(false);
                    ChatToolbarKt.ToolbarIconButton(2131165316, null, onClick, composerImpl, 0, 2);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.f(modifier, ChatToolbarKt.iconSpacing), composerImpl);
                    return;
                }
        }
    }

    /**
     * Single entry point: indices 0 and 1 are handled inline, 2 to 4 go to rowContent, 5 to 7 to
     * sectionContent, and any other index to boxContent. Index 0 returns the DrawModifierWrapper;
     * every other index returns unit.
     */
    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        u6.o_2 unit = u6.o_2.a;
        int index = switchIndex;
        int normalStyle = 0;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (index) {
            case 0:
                {
                    T.o_2 modifier = (T.o_2) p0;
                    H.m_2 composer = (H.m_2) p1;
                    ((Number) p2).intValue();
                    H.q_2 composerImpl = (H.q_2) composer;
                    composerImpl.T(-353972293);
                    // A null factory falls back to DefaultCallbackFactory.instance, so first may
                    // be null but second must be a v.l_2.
                    DrawCallbackFactory factory = (DrawCallbackFactory) first;
                    DrawCallback callback = (factory == null ? DefaultCallbackFactory.instance : factory).create((v.l_2) second, composerImpl);
                    composerImpl.T(1157296644);
                    boolean changed = composerImpl.g(callback);
                    Object rememberedValue = composerImpl.I();
                    // The wrapper is recreated only when g(callback) reports a change or the slot
                    // holds H.l_2.A. The two s(false) calls close T(1157296644) and then
                    // T(-353972293).
                    if (changed || rememberedValue == H.l_2.A) {
                        rememberedValue = new DrawModifierWrapper(callback);
                        composerImpl.f0(rememberedValue);
                    }
                    composerImpl.s(false);
                    DrawModifierWrapper wrapper = (DrawModifierWrapper) rememberedValue;
                    composerImpl.s(false);
                    return wrapper;
                }
            case 1:
                {
                    // start and end are span offsets into the captured Spannable. Missing style
                    // fields fall back to z0.l_2.D weight, style 0 and synthesis 1 before the font
                    // lookup.
                    u0.x_2 textStyle = (u0.x_2) p0;
                    int start = ((Number) p1).intValue();
                    int end = ((Number) p2).intValue();
                    Spannable spannable = (Spannable) first;
                    G6.g_2 fontResolver = (G6.g_2) second;
                    z0.e_2 fontFamily = textStyle.f;
                    z0.l_2 weight = textStyle.c;
                    z0.l_2 fontWeight = weight == null ? z0.l_2.D : weight;
                    z0.j_2 style = textStyle.d;
                    int styleValue = style != null ? style.a : normalStyle;
                    z0.j_2 fontStyle = new z0.j_2(styleValue);
                    z0.k_2 synthesis = textStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 1;
                    Typeface typeface = (Typeface) fontResolver.n(fontFamily, fontWeight, fontStyle, new z0.k_2(synthesisValue));
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                    // the range does not take on the typeface.
                    spannable.setSpan(new x0.m_2(typeface), start, end, 33);
                    return unit;
                }
            case 2:
                rowContent((w.X_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                rowContent((w.X_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                rowContent((w.X_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                sectionContent((w.t_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                sectionContent((w.t_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                sectionContent((w.t_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                boxContent((w.r_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
            default:
                boxContent((w.r_2) p0, (H.m_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
