/*
 * Binds ranked video collection entries to rows that show a 1-based rank and a star bar whose
 * rating counts up to a popularity score. bindView passes each row's video to setPopularityDetail.
 * That method picks the largest positive of four popularity counts, scales it by a tenth, and
 * hands the whole and fractional parts to setPopularityRating. setPopularityRating posts
 * self-rescheduling ticks and records the latest one in the bar's tag under R.id.rb_media_rank,
 * which is the state that lets a rebind cancel pending ticks. videoDetail opens the detail screen
 * for a video from the top activity.
 */
package com.selvavio.cloud.television.adapter.media;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppVideoCollectionRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.databinding.ItemVideoCollectionBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;

import java.util.List;

public class VideoCollectionAdapter extends BaseBindingAdapter<AppVideoCollectionRespVO, ItemVideoCollectionBinding> {
    public VideoCollectionAdapter(List<AppVideoCollectionRespVO> data) {
        super(R.layout.item_video_collection, data);
    }

    public volatile String mKeyword;
    @Override
    protected void bindView(BaseBindingHolder holder, AppVideoCollectionRespVO item, ItemVideoCollectionBinding binding, int position) {
        // Exposes the adapter to the layout binding so its expressions can call back into it, for
        // example videoDetail.
        binding.setAdapter(this);
        binding.setBean(item.videoVO);
        // Position is zero-based, so the first row reads 1.
        binding.tvRecommendRanking.setText(String.valueOf(position + 1));
        setPopularityDetail(binding, item.videoVO);
        binding.executePendingBindings();
    }

    public void videoDetail(AppVideosRespVO videoVO) {
        UserModel.startMediaDetailActivity(ActivityUtils.getTopActivity(), videoVO);
    }

    /**
     * Returns the chosen popularity, or null when videoVO is null or no count is positive; a null
     * result hides the bar.
     */
    public Long setPopularityDetail(ItemVideoCollectionBinding viewBinding, AppVideosRespVO videoVO) {
        Long sumPopularityValue = videoVO != null ? videoVO.getPopularitySum() : null;
        Long monPopularityValue = videoVO != null ? videoVO.getPopularityMonth() : null;
        Long weekPopularityValue = videoVO != null ? videoVO.getPopularityWeek() : null;
        Long dayPopularityValue = videoVO != null ? videoVO.getPopularityDay() : null;
        Long popularityValue = null;
        // Keeps the largest positive count among total, month, week and day; for example, total 0,
        // month 45, week 120 and day null give 120.
        if (null != sumPopularityValue && 0 < sumPopularityValue) {
            popularityValue = sumPopularityValue;
        }
        if (null != monPopularityValue && 0 < monPopularityValue && (null == popularityValue || popularityValue < monPopularityValue)) {
            popularityValue = monPopularityValue;
        }
        if (null != weekPopularityValue && 0 < weekPopularityValue && (null == popularityValue || popularityValue < weekPopularityValue)) {
            popularityValue = weekPopularityValue;
        }
        if (null != dayPopularityValue && 0 < dayPopularityValue && (null == popularityValue || popularityValue < dayPopularityValue)) {
            popularityValue = dayPopularityValue;
        }
        // A reused row first drops the ticks still pending from its previous item.
        viewBinding.rbMediaRank.setTag(R.id.rb_media_rank, null);
        if (null != popularityValue) {
            // Ten popularity points make one star: 120 gives rank 12.0, so 12 whole stars and no
            // fraction, while 37 gives 3 stars plus 0.7.
            float rank = (popularityValue / 10.0f);
            int rating = (int) rank;
            // Resets to 0 before the ticks start, because each tick adds to the current rating.
            viewBinding.rbMediaRank.setRating(0);
            viewBinding.rbMediaRank.setVisibility(View.VISIBLE);
            setPopularityRating(viewBinding, rating, rank - rating);
        } else {
            viewBinding.rbMediaRank.setRating(0);
            viewBinding.rbMediaRank.setVisibility(View.GONE);
        }
        return popularityValue;
    }

    /**
     * Every 333 ms this adds one star until the bar's current rating reaches fullRating, then adds
     * the fraction once and stops. It counts up from the 0 that setPopularityDetail sets; only
     * the tick kept in the bar's tag runs, so a rebind drops the pending one.
     */
    private void setPopularityRating(ItemVideoCollectionBinding bindingView, int fullRating, float lastRating) {
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (bindingView.rbMediaRank.getTag(R.id.rb_media_rank) != this) {
                    return;
                }
                // With a value under 10 the whole part is 0, so the first tick adds only the
                // fraction; for example, 5 gives 0.5.
                if (bindingView.rbMediaRank.getRating() >= fullRating) {
                    bindingView.rbMediaRank.setRating(bindingView.rbMediaRank.getRating() + lastRating);
                } else {
                    bindingView.rbMediaRank.setRating(bindingView.rbMediaRank.getRating() + 1f);
                    // The next tick takes over the tag, so this one is no longer current once it
                    // has run.
                    setPopularityRating(bindingView, fullRating, lastRating);
                }
            }
        };
        bindingView.rbMediaRank.setTag(R.id.rb_media_rank, tick);
        bindingView.rbMediaRank.postDelayed(tick, 333L);
    }
}
