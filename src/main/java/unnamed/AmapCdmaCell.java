/*
 * Holds a CDMA cell's system, network and base-station identifiers plus coordinates on top of the
 * shared cell fields. copy builds a new cell with the same two flags, pulls the base fields
 * through copyFrom, then sets the five subclass fields.
 */
package unnamed;

/**
 * CDMA方式下的基站信息
 */
public final class AmapCdmaCell extends AmapCell {

	/**
	 * 在采用电信方式时的系统标识
	 */
	public int sid = 0;
	/**
	 * 在采用电信方式时的网络标识
	 */
	public int nid = 0;
	/**
	 * 基站标识
	 */
	public int bid = 0;
	/**
	 * 基站纬度
	 */
	public int latitude;
	/**
	 * 基站经度
	 */
	public int longitude;
	
	public AmapCdmaCell(boolean isAsyn, boolean isBetterLocation) {
		super(isAsyn, isBetterLocation);
	}

	@Override
	public AmapCell copy() {
		AmapCdmaCell copy = new AmapCdmaCell(isAsyn, isBetterLocation);
		copy.copyFrom(this);
		copy.sid = this.sid;
		copy.nid = this.nid;
		copy.bid = this.bid;
		copy.latitude = this.latitude;
		copy.longitude = this.longitude;
		return copy;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// clone returns copy's result, so Object.clone is never reached.
		return copy();
	}

	@Override
	public String toString() {
		return "AmapCellCdma{" +
				"sid=" + sid +
				", nid=" + nid +
				", bid=" + bid +
				", latitude=" + latitude +
				", longitude=" + longitude +
				"}" + super.toString();
	}
}
