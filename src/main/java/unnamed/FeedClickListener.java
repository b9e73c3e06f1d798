/*
 * Click listener that forwards each click, together with the dialog, anchor view and feed ad
 * listener captured at construction, to LocalFeedManager.handleClick; it keeps no logic or state
 * of its own.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.listener.FeedAdListener;
import com.jallenia.ad.localfeed.LocalFeedManager;

public final class FeedClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final View anchorView;

    public final FeedAdListener feedListener;

    public FeedClickListener(Dialog dialog,
                             FeedAdListener feedListener,
                             View anchorView){
        this.dialog = dialog;
        this.anchorView = anchorView;
        this.feedListener = feedListener;
    }

    @Override
    public final void onClick(View v) {
         LocalFeedManager.handleClick(dialog, anchorView, feedListener, v);
    }


}
