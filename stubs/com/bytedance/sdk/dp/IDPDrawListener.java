// Stand-in for the ByteDance content SDK (vendor SDK): the draw widget's callbacks, each a no-op until
// overridden.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {}
    public void onDPRequestSuccess(List<Map<String, Object>> list) {}
    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onChannelTabChange(int channel) {}
    public void onDPRefreshFinish() {}
    public void onDPPageChange(int position) {}
    public void onDPPageChange(int position, Map<String, Object> map) {}
    public void onDPClickLike(boolean like, Map<String, Object> map) {}
    public void onDPClickComment(Map<String, Object> map) {}
    public void onDPClickShare(Map<String, Object> map) {}
    public void onDPClickAvatar(Map<String, Object> map) {}
    public void onDPClickAuthorName(Map<String, Object> map) {}
    public void onDPVideoPlay(Map<String, Object> map) {}
    public void onDPVideoPause(Map<String, Object> map) {}
    public void onDPVideoContinue(Map<String, Object> map) {}
    public void onDPVideoCompletion(Map<String, Object> map) {}
    public void onDPVideoOver(Map<String, Object> map) {}
    public void onDPPageStateChanged(DPPageState state) {}
    public View onCreateQuizView(ViewGroup parent) { return null; }
    public void onDPClose() {}
    public void onDPListDataChange(Map<String, Object> map) {}
    public void onDPReportResult(boolean ok) {}
    public void onDPReportResult(boolean ok, Map<String, Object> map) {}
    public void onDPSeekTo(int position, long time) {}
    public void onDurationChange(long duration) {}
    public void onQuizBindData(View view, List<String> options, int answer, int selected, IDPQuizHandler handler,
            Map<String, Object> map) {}
}
