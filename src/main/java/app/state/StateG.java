/*
 * Final subclass of UiUtilsKt, declaring no members of its own.
 */
package app.state;

import app.ui.UiUtilsKt;

public final class StateG extends UiUtilsKt {
}
