package unnamed;

/**
 * A cell tower seen by the location service; subclasses add the fields of their network kind.
 */
public abstract class AmapCell implements Cloneable {
    public final boolean isAsyn;
    public final boolean isBetterLocation;
    public int signalStrength;

    public AmapCell(boolean isAsyn, boolean isBetterLocation) {
        this.isAsyn = isAsyn;
        this.isBetterLocation = isBetterLocation;
    }

    public abstract AmapCell copy();

    public void copyFrom(AmapCell other) {
        this.signalStrength = other.signalStrength;
    }

    @Override
    public String toString() {
        return "AmapCell{isAsyn=" + isAsyn + ", isBetterLocation=" + isBetterLocation + ", signalStrength=" + signalStrength + "}";
    }
}
