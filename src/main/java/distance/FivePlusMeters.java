/*
 * Singleton distance option labelled "5+ m" that reports 7.5 meters, above FiveMeters' 5.0 and
 * below TenPlusMeters' 10.0. equals accepts any FivePlusMeters and hashCode is constant, so every
 * instance compares equal to INSTANCE.
 */
package distance;

public final class FivePlusMeters implements DistanceOption {

    private static final String label = "5+ m";
    private static final float meters = 7.5f;
    private static final int labelResId = 2131624028;

    public static final FivePlusMeters INSTANCE = new FivePlusMeters();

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
        if (!(obj instanceof FivePlusMeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 318368467;
    }

    @Override
    public final String toString() {
        return "FivePlusMeters";
    }
}
