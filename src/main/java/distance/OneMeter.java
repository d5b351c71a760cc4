/*
 * Singleton distance option for one meter, with label "1m", 1.0 meters and a fixed string resource
 * id. equals accepts any OneMeter and hashCode never changes. Value comparison therefore matches
 * comparison with INSTANCE.
 */
package distance;

public final class OneMeter implements DistanceOption {

    private static final String label = "1m";
    private static final float meters = 1.0f;
    private static final int labelResId = 2131624022;

    public static final OneMeter INSTANCE = new OneMeter();

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final float getMeters() {
        return meters;
    }

    @Override
    public final int getLabelResId() {
        return labelResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneMeter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 306968768;
    }

    @Override
    public final String toString() {
        return "OneMeter";
    }
}
