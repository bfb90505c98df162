/*
 * Runs the membership purchase. It loads recommended videos and membership products, selects the
 * first product, then applies the first coupon the server offers for this visit count. Paying
 * creates an order and submits it for WeChat payment, then either hands off to the WeChat app or
 * shows a QR code. The result is checked when the user returns to the page or when the QR dialog
 * closes. The selected card, the coupon held by mCardAdapter and mPayOrderId are the state these
 * steps share. Every request goes through request, whose failure path closes the progress dialog.
 */
package com.selvavio.cloud.television.ui.vip;

import android.app.Dialog;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.vip.VipRechargeCardAdapter;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.vip.AppCouponRespVO;
import com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO;
import com.selvavio.cloud.television.bean.vip.AppVipOrderReqVO;
import com.selvavio.cloud.television.bean.vip.AppVipPayReqVO;
import com.selvavio.cloud.television.bean.vip.AppVipPayRespVO;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.databinding.ActivityVipRechargeBinding;
import com.selvavio.cloud.television.databinding.DialogWechatPayQrBinding;
import com.selvavio.cloud.television.databinding.ItemVipRecommendBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.WechatPayManage;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.ui.PolicyWebViewActivity;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.MoneyUtils;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** VIP recharge: banner, product cards with the best coupon, order and WeChat payment (app or QR code), then the order query. */
public class VipRechargeActivity extends BaseXjActivity<NoViewModel, ActivityVipRechargeBinding> {
    private final VipRechargeCardAdapter mCardAdapter = new VipRechargeCardAdapter(new ArrayList<>());
    /**
     * Binds each recommended video through data binding and loads its poster.
     * executePendingBindings applies the bean at once rather than on the next frame, so a recycled
     * row does not show the previous video.
     */
    private final BaseBindingAdapter<AppVideosRespVO, ItemVipRecommendBinding> mRecommendAdapter = new BaseBindingAdapter<AppVideosRespVO, ItemVipRecommendBinding>(R.layout.item_vip_recommend) {
        @Override
        protected void bindView(BaseBindingHolder holder, AppVideosRespVO item, ItemVipRecommendBinding binding, int position) {
            binding.setBean(item);
            binding.executePendingBindings();
            GlideUtil.displayImage(binding.ivMediaPoster, item.getPosterUrl());
        }
    };
    /**
     * Set when the order is created and read by queryOrder; it is null until then.
     */
    private String mPayOrderId;
    /**
     * True while the WeChat app handles a payment; onResume uses it to query the order once the
     * user comes back.
     */
    private boolean sPaying;

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_recharge;
    }

    @Override
    protected void initViewData() {
        setTitle("开通会员");
        showContentView();
        // When recharge is not offered, the page shows a toast and closes at once. The return
        // skips list setup, and initRequest checks isFinishing for the same case.
        if (!UserModel.getInstance().showRechargeVip()) {
            ToastUtils.showToastSuccess("抱歉，会员功能暂不可用～");
            finish();
            return;
        }
        // Counts visits to this page. The stored count, including this visit, is sent with the
        // coupon request; for example, a stored 2 becomes 3 and the coupon query asks for 3.
        SpLogicEngine.setRechargeVipTimes(SpLogicEngine.getRechargeVipTimes() + 1);
        bindingView.rvVipRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvVipRecommend.setAdapter(mRecommendAdapter);
        bindingView.rvVipCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvVipCard.setAdapter(mCardAdapter);
    }

    @Override
    protected void initListener() {
        // Marks only the tapped card selected, matched by identity. It turns off the price
        // animation for this redraw, then updates the pay button.
        mCardAdapter.setItemClickListener((item, position) -> {
            for (AppProductSpuRespVO product : mCardAdapter.getData()) {
                product.setsSelect(product == item);
            }
            mCardAdapter.setPriceAnim(false);
            mCardAdapter.notifyDataSetChanged();
            refreshPrice();
        });
        bindingView.tvVipPay.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                createOrder();
            }
        });
        bindingView.tvVipAgreement.setOnClickListener(v -> PolicyWebViewActivity.start(this, "会员协议", "vip"));
    }

    @Override
    protected void initRequest() {
        // Stops here when initViewData has already called finish.
        if (isFinishing()) {
            return;
        }
        request(client().getVipViewpager(), mRecommendAdapter::setNewData);
        // The product list uses the same original extra that createOrder sends.
        request(client().getVipRechargeList(getIntent().getStringExtra("original")), products -> {
            if (ListUtils.isNotEmpty(products)) {
                products.get(0).setsSelect(true);
            }
            mCardAdapter.setNewData(products);
            refreshPrice();
            // Requested only after the products are set, so the coupon applies to cards already
            // shown. Only the first coupon is used, and an empty page leaves prices as they were.
            request(client().getVipRechargeCouponPage(SpLogicEngine.getRechargeVipTimes()), page -> {
                List<AppCouponRespVO> coupons = page.getList();
                if (ListUtils.isEmpty(coupons)) {
                    return;
                }
                mCardAdapter.setAppCouponRespVO(coupons.get(0));
                mCardAdapter.setUseCoupon(true);
                mCardAdapter.notifyDataSetChanged();
                refreshPrice();
            });
        });
    }

    private AppProductSpuRespVO selected() {
        for (AppProductSpuRespVO product : mCardAdapter.getData()) {
            // Returns the first selected card, or null when the list is empty or no card is
            // selected.
            if (product.issSelect()) return product;
        }
        return null;
    }

    private void refreshPrice() {
        AppProductSpuRespVO item = selected();
        int coupon = mCardAdapter.getCouponPrice(item);
        // Prices are in fen. For example, a 3000 fen product with a 500 fen coupon shows a 500 fen
        // discount hint and a pay amount of 2500 fen, both shown in yuan by fenToYuanStr. A coupon
        // of 0 clears the hint.
        bindingView.tvCouponHint.setText(coupon == 0 ? "" : "已使用优惠券，立减¥" + MoneyUtils.fenToYuanStr(coupon));
        bindingView.tvVipPay.setText(item == null ? "立即支付" : "立即支付 ¥" + MoneyUtils.fenToYuanStr(item.getPrice() - coupon));
    }

    private void createOrder() {
        AppProductSpuRespVO item = selected();
        // With no selected product the tap does nothing, and guests are sent to login before any
        // order exists.
        if (item == null) {
            return;
        }
        if (!UserModel.getInstance().isLogin()) {
            UserModel.startLoginActivity(this);
            return;
        }
        AppVipOrderReqVO order = new AppVipOrderReqVO();
        order.setSpuId(item.getId());
        order.setCouponId(mCardAdapter.getCouponId(item));
        order.setOriginal(getIntent().getStringExtra("original"));
        // The progress dialog is closed by startPay or by any failed request in the chain.
        showProgressDialog("创建订单中...");
        request(client().getVipRechargeOrder(order), resp -> {
            mPayOrderId = resp.getPayOrderId();
            IWXAPI api = WechatPayManage.INSTANCE.getApi();
            AppVipPayReqVO pay = new AppVipPayReqVO();
            pay.setId(mPayOrderId);
            // Uses wx_app when the WeChat API exists and the app is installed, otherwise
            // wx_native. The pay request is sent only after the order request returns its
            // payOrderId.
            pay.setChannelCode(api != null && api.isWXAppInstalled() ? "wx_app" : "wx_native");
            request(client().submitVipRechargeOrder(pay), this::startPay);
        });
    }

    private void startPay(AppVipPayRespVO pay) {
        dismissProgressDialog();
        // The app path is taken only when the server asks for app mode and WechatPayManage.pay
        // reports that it started. Any other case falls through to the QR dialog, which loads
        // displayContent as its image.
        if ("app".equals(pay.getDisplayMode()) && WechatPayManage.INSTANCE.pay(pay.getDisplayContent())) {
            sPaying = true;
            return;
        }
        DialogWechatPayQrBinding qr = DialogWechatPayQrBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(qr.getRoot());
        GlideUtil.displayImage(qr.ivWechatPayQr, pay.getDisplayContent());
        qr.viewCloseDialog.setOnClickListener(v -> dialog.dismiss());
        // Closing the dialog by any means queries the order, so the result is checked once per
        // dialog.
        dialog.setOnDismissListener(d -> queryOrder());
        dialog.show();
    }

    /** Checks the order with the payment channel; only a paid order (status 10) refreshes the user as VIP. */
    private void queryOrder() {
        request(client().queryVipRechargeOrder(mPayOrderId, true), result -> {
            if (result.getStatus() != null && result.getStatus() == 10) {
                ToastUtils.showToastSuccess("支付成功，会员已开通");
                UserModel.getInstance().requestUserInfo(this::finish);
            } else {
                ToastUtils.showToastError("订单未支付");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying, so a later resume does not repeat the query.
        if (sPaying) {
            sPaying = false;
            queryOrder();
        }
    }

    private static XjCloudClient client() {
        return XjCloudClient.Builder.getXjyLogicServer();
    }

    /**
     * Wraps a request: success passes the payload on, and the subscription is added with
     * addSubscription. Failure only closes the progress dialog, so callers get no failure
     * callback.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onSuccess) {
        UserModel.execute(observable, new XjCloudObserver<T>() {
            @Override
            public void onSuccess(T data) {
                onSuccess.accept(data);
            }

            @Override
            public void onFail(Long errCode, String message, String trace) {
                dismissProgressDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onComplete() {
            }
        });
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

    @Override
    protected void onRefresh() {
    }
}
