/*
 * Binds ticket entries to horizontal rows and, through ticketDetail, opens a web view for the
 * ticket platform named in the user's cached config.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppJfshowTicketRespVO;
import com.selvavio.cloud.television.databinding.ItemTicketHorizontalBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.ui.TkWebViewActivity;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class VideoTicketAdapter extends BaseBindingAdapter<AppJfshowTicketRespVO, ItemTicketHorizontalBinding> {
    public VideoTicketAdapter(List<AppJfshowTicketRespVO> data) {
        super(R.layout.item_ticket_horizontal, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppJfshowTicketRespVO item, ItemTicketHorizontalBinding binding, int position) {
        binding.setAdapter(this);
        binding.setBean(item);
        binding.executePendingBindings();
        // A TextView only runs a marquee while selected, so this lets a long ticket name scroll
        // when the layout enables marquee.
        binding.tvTicketName.setSelected(true);
    }

    /**
     * Does nothing when there is no cached config, its life list is empty, or no entry has the
     * platform type hdk-life-ticket.
     */
    public void ticketDetail(AppJfshowTicketRespVO item) {
        AppTkConfigRespVO appTkConfigRespVO = UserModel.getInstance().getTkConfigRespVO();
        if (Objects.isNull(appTkConfigRespVO)) {
            return;
        }
        List<AppTkConfigRespVO.TkLifeRespDTO> life = appTkConfigRespVO.getLife();
        if (ListUtils.isEmpty(life)) {
            return;
        }
        for (AppTkConfigRespVO.TkLifeRespDTO tkLifeRespDTO : life) {
            if (StringUtils.equals(tkLifeRespDTO.getTkPlatformType(), "hdk-life-ticket")) {
                TkWebViewActivity.start(tkLifeRespDTO);
                // Only the first matching entry opens.
                break;
            }
        }
    }
}
