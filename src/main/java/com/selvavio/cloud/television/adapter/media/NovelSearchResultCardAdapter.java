/*
 * Binds novel search hits as full-width rows with an author line, filling each from a NovStory and
 * the keyword field; taps go to NovelHolder as in NovelSearchResultAdapter.
 */
package com.selvavio.cloud.television.adapter.media;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.csj.nov.NovelHolder;
import com.selvavio.cloud.television.databinding.ItemSingleNovelBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Novel rows: cover, title, author and description. A tap opens the reader. */
public class NovelSearchResultCardAdapter extends BaseBindingAdapter<NovStory, ItemSingleNovelBinding> {
    /**
     * A change affects only rows bound after it.
     */
    public volatile String mKeyword;

    public NovelSearchResultCardAdapter(List<NovStory> data) {
        super(R.layout.item_single_novel, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, NovStory item, ItemSingleNovelBinding binding, int position) {
        GlideUtil.displayImage(binding.ivNovelCover, item.coverImage);
        binding.tvNovelTitle.setText(VideoHintAdapter.light(item.title, mKeyword));
        // Author and description joined by a middle dot, e.g. author "A" and desc "B" give "A ·
        // B".
        binding.tvNovelDesc.setText(item.author + " · " + item.desc);
        binding.getRoot().setOnClickListener(v -> NovelHolder.INSTANCE.openReader(item));
    }
}
