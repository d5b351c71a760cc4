package app.onboarding.ui;

import F.D0_2;

import u0.C_2;

import w.X_2;

import app.onboarding.model.PurchaseOverlay;

public final class ButtonComposable extends H6.i_2 implements G6.f_2 {
    public static final ButtonComposable ANIMATED_OVERLAY = new ButtonComposable(0);
    public final int variant;

    public ButtonComposable(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        u6.o_2 unit = u6.o_2.a;
        // Variant 0 handles the overlay content. Every other variant renders the button label.
        if (this.variant != 0) {
            X_2 scope = (X_2) obj;
            H.m_2 composer = (H.m_2) obj2;
            int intValue = ((Number) obj3).intValue();
            z6.f_2.Q("$this$CustomButton", scope);
            // 81 masks the parameter change flags. A result of 16 means none changed, the only
            // case in which z() is consulted and the text may be left out.
            if ((intValue & 81) != 16 || !((H.q_2) composer).z()) {
                String text = R4.g_2.Q(2131624124, composer);
                z0.m_2 fontFamily = z0.e_2.b;
                long fontSize = y2.a_2.l(16);
                z0.l_2 fontWeight = z0.l_2.E;
                D0_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new C_2(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777177), composer, 0, 0, 65534);
            } else {
                ((H.q_2) composer).N();
            }
        } else {
            PurchaseOverlay overlay = (PurchaseOverlay) obj;
            H.m_2 composer2 = (H.m_2) obj2;
            int intValue2 = ((Number) obj3).intValue();
            z6.f_2.Q("animatedOverlay", overlay);
            // ANIMATED_OVERLAY draws nothing. It only performs the same check.
            if ((intValue2 & 81) == 16 && ((H.q_2) composer2).z()) {
                ((H.q_2) composer2).N();
            }
        }
        return unit;
    }
}
