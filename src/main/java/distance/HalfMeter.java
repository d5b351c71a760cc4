/*
 * Singleton distance option for half a meter, with label "0.5m", 0.5 meters and a fixed string
 * resource id. It is the smallest meters value among the options shown. equals accepts any
 * HalfMeter and hashCode is constant.
 */
package distance;

public final class HalfMeter implements DistanceOption {

    private static final String label = "0.5m";
    private static final float meters = 0.5f;
    private static final int labelResId = 2131624021;

    public static final HalfMeter INSTANCE = new HalfMeter();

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
        if (!(obj instanceof HalfMeter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2122368697;
    }

    @Override
    public final String toString() {
        return "HalfMeter";
    }
}
