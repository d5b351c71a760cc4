/*
 * Singleton distance option for four meters, with label "4m", 4.0 meters and a fixed string
 * resource id. equals accepts any FourMeters and hashCode never changes. Value comparison
 * therefore gives the same result as comparing with INSTANCE.
 */
package distance;

public final class FourMeters implements DistanceOption {

    private static final String label = "4m";
    private static final float meters = 4.0f;
    private static final int labelResId = 2131624025;

    public static final FourMeters INSTANCE = new FourMeters();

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
        if (!(obj instanceof FourMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1502045299;
    }

    @Override
    public final String toString() {
        return "FourMeters";
    }
}
