/*
 * Builds the pager's page list step by step. The hot-search page is added when the view is set up,
 * and the child categories arrive later from the view model and are appended. Each page has a
 * radio chip in rgRankTab: checking a chip moves the pager, and selecting a page checks its chip,
 * so the two stay in step in both directions. mChildIds is the one list that the adapter, the
 * chips and the page index all share.
 */
package com.selvavio.cloud.television.ui.media.rank;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO;
import com.selvavio.cloud.television.databinding.FragmentCategoryRankBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjFragment;
import com.selvavio.cloud.television.ui.rank.CategoryRankFragmentContent;
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot lists: the hot-search page first, then one page per child category of the recommended parent
 * category, switched by a row of chips or by swiping.
 */
public class CategoryRankFragment extends BaseXjFragment<BaseVideoViewModel, FragmentCategoryRankBinding> {
    // Child category of each page; null for the hot-search page.
    private final List<Long> mChildIds = new ArrayList<>();

    public static CategoryRankFragment newInstance() {
        return new CategoryRankFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_category_rank;
    }

    @Override
    protected void initViewData() {
        bindingView.vpRank.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page's child id goes to the content fragment; it is null for the hot-search
                // page.
                return CategoryRankFragmentContent.newInstance(mChildIds.get(position));
            }

            @Override
            public int getItemCount() {
                return mChildIds.size();
            }
        });
        addPage(getString(R.string.search_hot), null);
        showContentView();
    }

    private void addPage(String name, Long childId) {
        // The new page's index is the list size before the add. For example, with only hot search
        // present, the first child category gets position 1.
        int position = mChildIds.size();
        mChildIds.add(childId);
        RadioButton button = (RadioButton) View.inflate(getContext(), R.layout.view_radio_button, null);
        button.setId(View.generateViewId());
        button.setText(name);
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.vpRank.setCurrentItem(position);
            }
        });
        bindingView.rgRankTab.addView(button);
        // Checked after addView so the radio group registers it; only the first chip, at position
        // 0, starts checked.
        button.setChecked(position == 0);
    }

    @Override
    protected void initListener() {
        // Relies on the chip row's children being in page order. Re-checking a chip that is
        // already checked fires no change, so this callback and the chip listener do not loop.
        bindingView.vpRank.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) bindingView.rgRankTab.getChildAt(position)).setChecked(true);
            }
        });
    }

    @Override
    protected void initRequest() {
        // Each child category appends a page and a chip, and notifyDataSetChanged then makes the
        // pager read the longer list. For example, two children give ids [null, A, B] for hot
        // search, A and B.
        viewModel.getChildCategory(UserModel.getInstance().getAppConfigRespVO().getRecommendParentCategory()).observe(this, list -> {
            for (MediaCategoryRespVO vo : list) {
                addPage(vo.getName(), vo.getId());
            }
            bindingView.vpRank.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    protected void onRefresh() {
    }

    @Override
    protected void initRxBus() {
    }

    @Override
    protected void initAd() {
    }

    @Override
    protected void noAd() {
    }
}
