/*
 * Keeps the map of Lottie image assets and the folder they load from, and sets bitmaps on them by
 * id under one lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final Map<String, LottieImageAsset> imageAssets;
    public final Context context;

    public final String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageAssetFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        // Ensure that the image folder ends in a slash.

        if (!TextUtils.isEmpty(imageAssetFolder) && imageAssetFolder.charAt(imageAssetFolder.length() - 1) != '/') {
            // For example "images" becomes "images/"; an empty or null folder is kept as given.
            imageAssetFolder = imageAssetFolder + '/';
        }
        this.imageFolder = imageAssetFolder;

        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Without a hosting view, the given asset map is replaced by an empty one and context
            // stays null.
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
    }

    /**
     * Set the bitmap on the ImageAsset with the specified id. If bitmap is null, the image asset
     * will be reset.
     */
    public void setBitmap(String id, @Nullable Bitmap bitmap) {
        // The lock is static, so setBitmap calls from all instances are serialized.
        synchronized (lock) {
            // An id missing from the map makes get return null, and this call then throws
            // NullPointerException.
            imageAssets.get(id).setBitmap(bitmap);
        }
    }

}
