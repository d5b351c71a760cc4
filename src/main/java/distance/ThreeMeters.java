package distance;

/**
 * Stateless 3 meter step; use INSTANCE. Any two instances are equal by type and return the same
 * fixed hash.
 */
public final class ThreeMeters implements DistanceOption {

    private static final String label = "3m";
    private static final float meters = 3.0f;
    private static final int labelResId = 2131624024;

    public static final ThreeMeters INSTANCE = new ThreeMeters();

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
        if (!(obj instanceof ThreeMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1739747371;
    }

    @Override
    public final String toString() {
        return "ThreeMeters";
    }
}
