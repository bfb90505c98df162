/*
 * Lists search suggestions and hosts the static light helper that the other keyword adapters in
 * this package call for titles; bindView passes each title and the keyword field to it.
 */
package com.selvavio.cloud.television.adapter.media;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemHintSearchBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/** Search suggestions: one title per row, with the typed keyword highlighted. */
public class VideoHintAdapter extends BaseBindingAdapter<AppVideosRespVO, ItemHintSearchBinding> {
    public volatile String mKeyword;

    public VideoHintAdapter(List<AppVideosRespVO> data) {
        super(R.layout.item_hint_search, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemHintSearchBinding binding, int position) {
        binding.tvHintTitle.setText(light(item.getTitle(), mKeyword));
    }

    /** The text with the first occurrence of keyword coloured; the text itself if it has none. */
    public static CharSequence light(String text, String keyword) {
        // A null text or a null or empty keyword gives -1 before indexOf is reached; otherwise
        // only the first match counts, e.g. "abcabc" with "bc" gives 1.
        int start = text == null || StringUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (start < 0) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        // Colours start up to start plus keyword length, e.g. 1 to 3 in that example; the second
        // "bc" stays plain.
        span.setSpan(new ForegroundColorSpan(0xFFE0464E), start, start + keyword.length(), 0);
        return span;
    }
}
