/*
 * A distance choice exposing a display label, a meters value and a string resource id.
 */
package distance;

public interface DistanceOption {
    String getLabel();

    float getMeters();

    int getLabelResId();
}
