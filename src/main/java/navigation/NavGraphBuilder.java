package navigation;

/**
 * The scope a destination's content is composed in.
 */
public interface NavGraphBuilder extends DestinationEntry {
}
