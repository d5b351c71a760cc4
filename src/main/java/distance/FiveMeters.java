/*
 * Singleton distance option for five meters, with label "5m", 5.0 meters and a fixed string
 * resource id. equals returns true for any FiveMeters instance and hashCode is constant. Comparing
 * by value therefore gives the same answer as comparing with INSTANCE.
 */
package distance;

public final class FiveMeters implements DistanceOption {

    private static final String label = "5m";
    private static final float meters = 5.0f;
    private static final int labelResId = 2131624026;

    public static final FiveMeters INSTANCE = new FiveMeters();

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
        if (!(obj instanceof FiveMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -452056039;
    }

    @Override
    public final String toString() {
        return "FiveMeters";
    }
}
