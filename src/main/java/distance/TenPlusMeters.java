package distance;

/**
 * Step labelled "10+ m". Its meters value is exactly 10.0, so any comparison by meters treats it
 * as 10 m.
 */
public final class TenPlusMeters implements DistanceOption {

    private static final String label = "10+ m";
    private static final float meters = 10.0f;
    private static final int labelResId = 2131624027;

    public static final TenPlusMeters INSTANCE = new TenPlusMeters();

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

    /**
     * Type alone decides equality, so any instance matches INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenPlusMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1153295772;
    }

    @Override
    public final String toString() {
        return "TenPlusMeters";
    }
}
