/*
 * Builds one shared composable wrapper at class initialization around the ScanScreenContent
 * singleton and exposes it as screenContent.
 */
package app.scan;

import app.compose.support.ComposableLambdaWrapper;

public abstract class ScanComposables {
    public static final ComposableLambdaWrapper screenContent;

    static {
        ScanScreenContent scanScreenContent = ScanScreenContent.INSTANCE;
        screenContent = new ComposableLambdaWrapper(392810722, scanScreenContent, false);
    }
}
