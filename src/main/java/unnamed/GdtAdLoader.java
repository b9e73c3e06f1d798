package unnamed;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A GDT ad adapter: the loaded ad and the callback it reports through.
 */
public final class GdtAdLoader {
    public LiteAbstractAD liteAd;
    public AdWrapperCallback reporter;
}
