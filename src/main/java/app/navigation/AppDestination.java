/*
 * Marker type joining NavEntry for the app's destinations; it adds no members.
 */
package app.navigation;

import compose.navigation.NavEntry;

public interface AppDestination extends NavEntry {
}
