/*
 * Holds the asset manager and maps for loading font typefaces, with ".ttf" as the default
 * extension. The asset manager comes from the context of the View passed as drawable callback; any
 * other callback logs a warning and leaves assets null.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

public final class FontAssetManager {
    public final AssetManager assets;
    public String fontExtension = ".ttf";
    public final HashMap fontTypefaces = new HashMap<>();
    public final HashMap fontPathCache = new HashMap<>();
    public final MutablePair<String> fontFamilies = new MutablePair<>();

    public FontAssetManager(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
