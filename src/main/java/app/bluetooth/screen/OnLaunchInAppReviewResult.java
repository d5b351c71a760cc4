/*
 * Screen event carrying a single boolean result. equals compares that flag and hashCode is
 * Boolean.hashCode of it, so events with the same flag are interchangeable.
 */
package app.bluetooth.screen;

public final class OnLaunchInAppReviewResult implements ScreenEvent {
    public final boolean result;

    public OnLaunchInAppReviewResult(boolean result) {
        this.result = result;
    }

    public String toString() {
        return "OnLaunchInAppReviewResult(result=" + this.result + ")";
    }

    public int hashCode() {
        return Boolean.hashCode(this.result);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument or another event type fails the instanceof test and returns false.
        if (!(object instanceof OnLaunchInAppReviewResult)) {
            return false;
        }
        OnLaunchInAppReviewResult onLaunchInAppReviewResult = (OnLaunchInAppReviewResult)object;
        if (this.result != onLaunchInAppReviewResult.result) {
            return false;
        }
        return true;
    }
}
