/*
 * Supplies a Document on demand: each instance holds a kind code, and calling it as a no-argument
 * function returns the destination for that code. The four shared constants cover kinds 0 to 3,
 * and invoke hands every branch to destination(), so both give the same kind of result.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.Document;
import state.HomeDestination;
import state.SecondaryDestination;
import state.UrlDocument;

public final class LegalDocumentSource extends Lambda implements Function0 {

    public static final LegalDocumentSource PrimaryDestination = new LegalDocumentSource(0);
    public static final LegalDocumentSource SecondaryPage = new LegalDocumentSource(1);
    public static final LegalDocumentSource PrivacyPolicyPage = new LegalDocumentSource(2);
    public static final LegalDocumentSource TermsOfUsePage = new LegalDocumentSource(3);

    // Selects which destination this source produces.
    public final int kind;

    public LegalDocumentSource(int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 return shared singletons. Kind 2 and every other value build a new UrlDocument
     * on each call. Any kind outside 0 to 2, including negatives, falls to the default branch.
     */
    public final Document destination() {
        switch (kind) {
            case 0:
                return HomeDestination.INSTANCE;
            case 1:
                return SecondaryDestination.INSTANCE;
            case 2:
                return new UrlDocument("https://docs.example/privacy-policy/privacy");
            default:
                return new UrlDocument("https://docs.example/terms-of-use/terms");
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return destination();
            case 1:
                return destination();
            case 2:
                return destination();
            default:
                return destination();
        }
    }
}
