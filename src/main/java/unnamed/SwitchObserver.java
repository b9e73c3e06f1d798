/*
 * Forwards each LiveData change to a stored callback. Type 0 routes the value through
 * RecommendVideoFragment.invokeObserver, while every other type code calls the callback directly.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment;

public final class SwitchObserver implements Observer {
    public final UnaryCallback callback;
    public final int mType;

    public SwitchObserver(UnaryCallback callback, int type){
        mType = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mType){
            case 0:
                // The fragment's static helper decides how the callback receives the value.
                RecommendVideoFragment.invokeObserver(callback, obj);
                break;
            case 1: {
                callback.invoke(obj);
                break;
            }
            case 2: {
                callback.invoke(obj);
                break;
            }
            default: {
                callback.invoke(obj);
                break;
            }
        }
    }
}
