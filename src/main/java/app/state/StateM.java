/*
 * Final subclass of UiUtilsKt that adds no members of its own.
 */
package app.state;

import app.ui.UiUtilsKt;

public final class StateM extends UiUtilsKt {
}
