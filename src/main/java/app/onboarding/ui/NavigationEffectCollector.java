package app.onboarding.ui;

import p0.T0_2;

import app.navigation.Navigator;
import app.navigation.impl.AppNavigator;
import app.onboarding.model.NavigateBack;
import app.onboarding.model.NavigationEffect;
import app.onboarding.model.OpenUrl;
import app.onboarding.model.ShowDialog;
import app.ui.UiUtilsKt;

public final class NavigationEffectCollector extends A6.i_2 implements G6.e_2 {
    public final Navigator $navigator;
    public final T0_2 $host;
    public Object value;

    public NavigationEffectCollector(Navigator navigator, T0_2 host, y6.e_2 continuation) {
        super(2, continuation);
        this.$navigator = navigator;
        this.$host = host;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh instance bound to this effect and runs it with Unit. The result is always
        // Unit.
        NavigationEffectCollector navigationEffectCollector = (NavigationEffectCollector) o((NavigationEffect) obj, (y6.e_2) obj2);
        u6.o_2 unit = u6.o_2.a;
        navigationEffectCollector.r(unit);
        return unit;
    }

    @Override
    public final y6.e_2 o(Object obj, y6.e_2 continuation) {
        // Each effect gets its own instance, so value is never shared between emissions.
        NavigationEffectCollector navigationEffectCollector = new NavigationEffectCollector(this.$navigator, this.$host, continuation);
        navigationEffectCollector.value = obj;
        return navigationEffectCollector;
    }

    @Override
    public final Object r(Object obj) {
        z6.a_2 coroutineSingletons = z6.a_2.COROUTINE_SUSPENDED;
        z6.f_2.K0(obj);
        NavigationEffect effect = (NavigationEffect) this.value;
        boolean z = effect instanceof NavigateBack;
        Navigator navigator = this.$navigator;
        // Effects of any other type are ignored. The navigator must be an AppNavigator, or the
        // cast throws.
        if (z) {
            ((AppNavigator) navigator).navController.n();
        } else if (effect instanceof OpenUrl) {
            UiUtilsKt.openUriInBrowser(this.$host, ((OpenUrl) effect).url);
        } else if (effect instanceof ShowDialog) {
            ((AppNavigator) navigator).showDialog(((ShowDialog) effect).dialog);
        }
        return u6.o_2.a;
    }
}
