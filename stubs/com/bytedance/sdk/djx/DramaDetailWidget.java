// Stand-in short-drama player: lists the episodes, plays unlocked ones and asks the app to unlock the next ones.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaDetailWidget extends ListWidget {
    private final DJXDrama drama;
    private final DJXDramaDetailConfig cfg;
    private int unlocked, current;

    DramaDetailWidget(DJXDrama drama, int index, DJXDramaDetailConfig cfg) {
        this.drama = drama;
        this.cfg = cfg;
        unlocked = Math.min(drama.total, cfg.freeSet);
        click = i -> pick(i + 1);
        play(Math.min(Math.max(1, index), unlocked));
    }

    public int unlocked() {
        return unlocked;
    }

    public int current() {
        return current;
    }

    public void pick(int episode) {
        if (episode <= unlocked) {
            play(episode);
            return;
        }
        cfg.unlockListener.unlockFlowStart(drama, (ok, count) -> {
            if (ok) unlocked = Math.min(drama.total, unlocked + count);
            if (episode <= unlocked) play(episode);
            else draw();
        }, null);
    }

    private void play(int episode) {
        current = episode;
        drama.index = episode;
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", episode);
        if (cfg.listener != null) cfg.listener.onDJXVideoPlay(map);
        draw();
    }

    private void draw() {
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= drama.total; i++) rows.add("第" + i + "集" + (i > unlocked ? " 未解锁" : "") + (i == current ? " 播放中" : ""));
        show(drama.title + " 第" + current + "集", rows);
    }
}
