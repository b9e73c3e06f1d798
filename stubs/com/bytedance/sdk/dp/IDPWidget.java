// Stand-in for the ByteDance content SDK (vendor SDK): a content widget shown as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void pauseForWatchTogether();

    void resumeForWatchTogether();
}
