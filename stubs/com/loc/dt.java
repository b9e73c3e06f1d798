// Stand-in for AMap's internal location info class com.loc.dt (the location SDK ships obfuscated; this
// release's com.loc.dt is another class): a location type and the fix time. It shadows the jar's class,
// which the app never reaches (it starts no AMap location client).
package com.loc;

public class dt {
    public int V0ra;
    private final long time;

    public dt(int type, long time) {
        this.V0ra = type;
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
