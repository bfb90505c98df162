/*
 * Binds novel search hits into horizontal cards; each row shows a NovStory's cover and
 * keyword-highlighted title, and a tap hands that story to NovelHolder to open.
 */
package com.selvavio.cloud.television.adapter.media;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.nov.NovelHolder;
import com.selvavio.cloud.television.databinding.ItemNovelHorizontalBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Novels in a row: cover and title. A tap opens the reader. */
public class NovelSearchResultAdapter extends BaseBindingAdapter<NovStory, ItemNovelHorizontalBinding> {
    /**
     * Highlight keyword, read only when a row binds; null or empty leaves titles unmarked.
     */
    public volatile String mKeyword;

    public NovelSearchResultAdapter(List<NovStory> data) {
        super(R.layout.item_novel_horizontal, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, NovStory item, ItemNovelHorizontalBinding binding, int position) {
        GlideUtil.displayImage(binding.ivNovelCover, item.coverImage);
        binding.tvNovelTitle.setText(VideoHintAdapter.light(item.title, mKeyword));
        // Rebound per bind so a recycled row passes its current story.
        binding.getRoot().setOnClickListener(v -> NovelHolder.INSTANCE.openReader(item));
    }
}
