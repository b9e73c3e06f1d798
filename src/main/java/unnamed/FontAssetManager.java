package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class FontAssetManager {
    public final AssetManager assets;
    public String fontExtension = ".ttf";
    public final HashMap fontTypefaces = new HashMap<>();
    public final HashMap fontPathCache = new HashMap<>();
    public final ValuePair<String> fontFamilies = new ValuePair<>();

    /**
     * When the callback is not a View, assets stays null and no exception is thrown, so users of
     * assets must handle null.
     */
    public FontAssetManager(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            DebugLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
