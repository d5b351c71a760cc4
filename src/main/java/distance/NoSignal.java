/*
 * Singleton distance option used when there is no signal. meters is Float.MAX_VALUE, greater than
 * every other option's distance, so it counts as farther than all of them in a numeric comparison.
 * equals accepts any NoSignal and hashCode is constant.
 */
package distance;

public final class NoSignal implements DistanceOption {

    private static final String label = "";
    private static final float meters = Float.MAX_VALUE;
    private static final int labelResId = 2131624029;

    public static final NoSignal INSTANCE = new NoSignal();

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
        if (!(obj instanceof NoSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1037750330;
    }

    @Override
    public final String toString() {
        return "NoSignal";
    }
}
