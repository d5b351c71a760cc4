/*
 * A NavGraphBuilder under another name; it declares no members of its own.
 */
package navigation;

public interface DestinationContext extends NavGraphBuilder {
}
