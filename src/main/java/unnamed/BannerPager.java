package unnamed;

/**
 * The state of a looping banner: its items, the shown index, and whether the view must update.
 */
public final class BannerPager {
    public final Config config;
    public int currentIndex;
    public boolean needsUpdate;

    public BannerPager(Object[] items) {
        this.config = new Config(items);
    }

    public static final class Config {
        public final Object[] items;

        public Config(Object[] items) {
            this.items = items;
        }
    }
}
