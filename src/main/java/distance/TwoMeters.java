package distance;

/**
 * Stateless 2 meter step; use INSTANCE. Equality depends on type only, and every instance reports
 * the same constant hash.
 */
public final class TwoMeters implements DistanceOption {

    private static final String label = "2m";
    private static final float meters = 2.0f;
    private static final int labelResId = 2131624023;

    public static final TwoMeters INSTANCE = new TwoMeters();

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
        if (!(obj instanceof TwoMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -730714343;
    }

    @Override
    public final String toString() {
        return "TwoMeters";
    }
}
