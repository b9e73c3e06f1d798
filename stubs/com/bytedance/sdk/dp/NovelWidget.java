// Stand-in for the ByteDance content SDK (vendor SDK): the novel widget. Its fragment is a scrolling list of the
// stand-in's local chapters (titles and a line of text each); it fetches and plays nothing.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

final class NovelWidget implements IDPWidget {
    static final int CHAPTERS = 10;
    private final NovelFragment fragment = new NovelFragment();

    NovelWidget(DPWidgetNovelParams params) {
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void pauseForWatchTogether() {
    }

    @Override
    public void resumeForWatchTogether() {
    }

    public static final class NovelFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 1; i <= CHAPTERS; i++) {
                TextView chapter = new TextView(inflater.getContext());
                chapter.setText("第" + i + "章\n本章内容");
                chapter.setPadding(32, 24, 32, 24);
                list.addView(chapter);
            }
            ScrollView scroll = new ScrollView(inflater.getContext());
            scroll.addView(list);
            return scroll;
        }
    }
}
