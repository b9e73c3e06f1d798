// Stand-in for the ByteDance content SDK (vendor SDK): the draw (short-video) widget. Its fragment pages
// vertically through a local list of items; as the viewer moves through them it fires the listener's
// request, page-change, play, pause, continue and completion callbacks (an item "plays" for 15 seconds).
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DrawWidget implements IDPWidget {
    static final long PLAY_MILLIS = 15_000L;
    /**
     * The feed is a fixed local list of 20 items, where the SDK's draw feed comes from its content
     * service.
     */
    private static final int ITEMS = 20;
    private final DPWidgetDrawParams params;
    private final DrawFragment fragment = new DrawFragment();

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void pauseForWatchTogether() {
        fragment.pause();
    }

    @Override
    public void resumeForWatchTogether() {
        fragment.resumePlay();
    }

    IDPDrawListener listener() {
        return params.listener != null ? params.listener : new IDPDrawListener() { };
    }

    static Map<String, Object> item(int position) {
        Map<String, Object> m = new HashMap<>();
        m.put("group_id", 1000L + position);
        m.put("title", "视频 " + (position + 1));
        m.put("video_duration", (int) (PLAY_MILLIS / 1000));
        return m;
    }

    public static final class DrawFragment extends Fragment {
        DrawWidget widget;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private ViewPager2 pager;
        private int current = -1;
        private boolean playing;
        /**
         * Completion here fires on a timer PLAY_MILLIS after play starts, not when a real video
         * ends.
         */
        private final Runnable complete = () -> {
            playing = false;
            widget.listener().onDPVideoCompletion(item(current));
            widget.listener().onDPVideoOver(item(current));
        };

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            pager = new ViewPager2(inflater.getContext());
            pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    TextView v = new TextView(parent.getContext());
                    v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    v.setGravity(Gravity.CENTER);
                    v.setTextColor(Color.WHITE);
                    v.setBackgroundColor(Color.rgb(30, 30, 40));
                    return new RecyclerView.ViewHolder(v) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText((String) item(position).get("title"));
                }

                @Override
                public int getItemCount() {
                    return ITEMS;
                }
            });
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
            IDPDrawListener l = widget.listener();
            // The request starts with an empty parameter map and succeeds synchronously inside
            // onCreateView, so the listener hears both before the pager is even attached.
            l.onDPRequestStart(new HashMap<>());
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 0; i < ITEMS; i++) items.add(item(i));
            l.onDPRequestSuccess(items);
            return pager;
        }

        /** The viewer moves to another item: the one playing stops, the new one plays. */
        void select(int position) {
            if (position == current) return;
            handler.removeCallbacks(complete);
            if (playing) widget.listener().onDPVideoPause(item(current));
            current = position;
            IDPDrawListener l = widget.listener();
            l.onDPPageChange(position);
            l.onDPPageChange(position, item(position));
            play(false);
        }

        private void play(boolean continued) {
            if (current < 0 || !isResumed()) return;
            playing = true;
            if (continued) widget.listener().onDPVideoContinue(item(current));
            else widget.listener().onDPVideoPlay(item(current));
            handler.postDelayed(complete, PLAY_MILLIS);
        }

        void pause() {
            handler.removeCallbacks(complete);
            if (playing) {
                playing = false;
                widget.listener().onDPVideoPause(item(current));
            }
        }

        void resumePlay() {
            if (!playing) play(true);
        }

        @Override
        public void onResume() {
            super.onResume();
            widget.listener().onDPPageStateChanged(DPPageState.ON_RESUME);
            if (current < 0) select(pager.getCurrentItem()); else resumePlay();
        }

        @Override
        public void onPause() {
            pause();
            widget.listener().onDPPageStateChanged(DPPageState.ON_PAUSE);
            super.onPause();
        }
    }
}
