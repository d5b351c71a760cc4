/*
 * Zero-argument lambdas that turn a variant into a navigation effect: going back, opening a fixed
 * URL or showing a text dialog. Eight shared instances cover variants 0 to 7, and the aliases
 * reuse those same objects. resolveAction builds the effect, and invoke calls it for every variant
 * except 0.
 */
package app.onboarding.ui;

import app.onboarding.model.NavigateBack;
import app.onboarding.model.NavigationEffect;
import app.onboarding.model.OpenUrl;
import app.onboarding.model.ShowDialog;
import app.dialog.model.TextDialog;
import distance.ParameterizedText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action is chosen by variant. invoke() returns Unit for NO_OP and otherwise the effect from
 * resolveAction.
 */
public final class LegalPageType extends Lambda implements Function0 {
    public static final LegalPageType NO_OP = new LegalPageType(0);
    public static final LegalPageType CLOSE = new LegalPageType(1);
    public static final LegalPageType CLOSE_SECONDARY = new LegalPageType(2);
    public static final LegalPageType CLOSE_TERTIARY = new LegalPageType(3);
    public static final LegalPageType SHOW_SECONDARY_DIALOG = new LegalPageType(4);
    public static final LegalPageType OPEN_PRIVACY_POLICY = new LegalPageType(5);
    public static final LegalPageType OPEN_TERMS_OF_USE = new LegalPageType(6);
    public static final LegalPageType SHOW_PRIMARY_DIALOG = new LegalPageType(7);
    // The names the view model asks for.
    public static final LegalPageType DISMISS = CLOSE;
    /**
     * The aliases are the same instances, so DISMISS == CLOSE holds under identity comparison.
     */
    public static final LegalPageType BACK = CLOSE_SECONDARY;
    public static final LegalPageType PURCHASE_COMPLETED = CLOSE_TERTIARY;
    public static final LegalPageType SKU_LOAD_FAILED = SHOW_SECONDARY_DIALOG;
    public static final LegalPageType PRIVACY_POLICY = OPEN_PRIVACY_POLICY;
    public static final LegalPageType TERMS_OF_USE = OPEN_TERMS_OF_USE;
    public final int variant;

    public LegalPageType(int i) {
        super(0);
        this.variant = i;
    }

    /**
     * Starts from NavigateBack, which variants 1 to 3 keep. Variant 4 replaces it with a dialog, 5
     * and 6 return URL effects, and any other value, 0 and 7 included, returns the second dialog.
     */
    public final NavigationEffect resolveAction() {
        NavigationEffect action = NavigateBack.INSTANCE;
        switch (this.variant) {
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                // Both dialogs share the title resource and the trailing 44; they differ only in
                // the leading integer and the message resource.
                action = new ShowDialog(new TextDialog(2, new ParameterizedText(2131624013), null, new ParameterizedText(2131624126), null, 44));
                break;
            case 5:
                // Each call returns a new OpenUrl holding an address fixed in this method.
                return new OpenUrl("https://docs.example/privacy-policy");
            case 6:
                return new OpenUrl("https://docs.example/terms-of-use");
            default:
                return new ShowDialog(new TextDialog(1, new ParameterizedText(2131624013), null, new ParameterizedText(2131624125), null, 44));
        }
        return action;
    }

    @Override
    public final Object invoke() {
        // NO_OP yields Unit rather than a NavigationEffect, so casting the result to
        // NavigationEffect fails for that instance.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return resolveAction();
        }
    }
}
