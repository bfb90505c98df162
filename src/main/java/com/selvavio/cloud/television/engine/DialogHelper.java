/*
 * Shows the app's modal dialogs from one shared builder. Every prompt except the feedback form
 * goes through the private show method. That method inflates a retention layout (with or without
 * an outer CardView), fills in its texts, wires buttons that dismiss before running a callback,
 * and can list videos. The public methods differ only in the texts, callbacks and flags they pass;
 * some then adjust the returned Dialog, for example making it non-cancelable or replacing a
 * button's listener. show returns null when the activity is no longer alive, so callers check the
 * result before touching the dialog. The feedback form builds its own dialog and posts the entered
 * text to the server.
 */
package com.selvavio.cloud.television.engine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUpdateConfigRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.user.AppFeedbackSaveReqVO;
import com.selvavio.cloud.television.databinding.DialogVipOpinionBinding;
import com.selvavio.cloud.television.databinding.DialogVipRetentionBinding;
import com.selvavio.cloud.television.databinding.DialogVipRetentionLightBinding;
import com.selvavio.cloud.television.databinding.ItemVipRetentionBinding;
import com.selvavio.cloud.television.engine.http.XjCloudObserver;
import com.selvavio.cloud.television.http.XjCloudClient;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.RefreshHelper;
import com.selvavio.cloud.television.utils.ToastUtils;

import org.apache.commons.lang.StringUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class DialogHelper {

    /**
     * Wraps a content view in an AppCompatDialog with the DialogTransparent style. The window
     * spans the full width and its height follows the content. The dialog is not shown here.
     */
    private static Dialog create(Activity activity, View view) {
        Dialog dialog = new AppCompatDialog(activity, R.style.DialogTransparent);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static void text(TextView textView, CharSequence text) {
        // Text that is null, empty or only whitespace hides the view with GONE, so it takes no
        // space. For example, "  " hides the line while "OK" shows it.
        textView.setVisibility(text == null || TextUtils.getTrimmedLength(text) == 0 ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Turns server HTML into styled text. A null input stays null, so text() hides the view.
     */
    private static CharSequence html(String text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(text));
        // Trims trailing newlines one character at a time, such as those Html.fromHtml leaves
        // after a closing paragraph tag, so no blank space is left at the bottom. A result made
        // only of newlines ends up empty.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    /**
     * A button wired here always closes the dialog first and then runs its callback. A null
     * callback therefore still gives a working close button.
     */
    private static void click(View view, Dialog dialog, Runnable runnable) {
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    /**
     * Builds and shows the shared dialog and returns it, or returns null if the activity is gone.
     * A null or blank confirm or cancel label hides that button. When feedback is true, a third
     * button opens the feedback form.
     */
    private static Dialog show(Activity activity, boolean light, List<AppVideosRespVO> videos, CharSequence main, CharSequence content,
                               CharSequence end, String confirm, String cancel, Runnable onConfirm, Runnable onCancel, boolean feedback) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return null;
        }
        // light picks the plain layout. Otherwise the retention layout is inflated and its first
        // child is bound as the light layout, so both cases fill the same binding fields.
        CardView card = light ? null : DialogVipRetentionBinding.inflate(activity.getLayoutInflater()).getRoot();
        DialogVipRetentionLightBinding binding = card == null ? DialogVipRetentionLightBinding.inflate(activity.getLayoutInflater())
                : DialogVipRetentionLightBinding.bind(card.getChildAt(0));
        // The dialog's content is the outer card when one was inflated, and the light root
        // otherwise.
        Dialog dialog = create(activity, card == null ? binding.getRoot() : card);
        text(binding.tvDialogMain, main);
        text(binding.tvDialogContent, content);
        text(binding.tvDialogEnd, end);
        text(binding.tvSelect1, confirm);
        text(binding.tvSelect2, cancel);
        int feedbackVisible = feedback ? View.VISIBLE : View.GONE;
        binding.tvSelectFeedback.setVisibility(feedbackVisible);
        binding.viewFeedbackRight.setVisibility(feedbackVisible);
        // viewFeedback shows when either the feedback button is shown or the cancel label is not
        // blank. A dialog with only a confirm button hides it.
        binding.viewFeedback.setVisibility(feedback || StringUtils.isNotBlank(cancel) ? View.VISIBLE : View.GONE);
        click(binding.tvSelect1, dialog, onConfirm);
        click(binding.tvSelect2, dialog, onCancel);
        // After this dialog closes, the feedback button opens the feedback form with both fields
        // empty.
        click(binding.tvSelectFeedback, dialog, () -> showFeedbackDialog(activity, "意见反馈", null, null));
        // A null or empty video list hides the list. Otherwise each row shows a title and a
        // poster, and tapping a row closes the dialog and calls UserModel.startMediaDetailActivity
        // for that video.
        if (ListUtils.isEmpty(videos)) {
            binding.rvVipRetention.setVisibility(View.GONE);
        } else {
            RefreshHelper.initLinear(binding.rvVipRetention, true);
            binding.rvVipRetention.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                    // abstract. The item binding is not stored; onBindViewHolder recovers it from
                    // the item view.
                    return new RecyclerView.ViewHolder(ItemVipRetentionBinding.inflate(activity.getLayoutInflater(), parent, false).getRoot()) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // getBinding returns the binding that inflate attached to the item root, so
                    // the holder needs no field for it.
                    ItemVipRetentionBinding item = DataBindingUtil.getBinding(holder.itemView);
                    AppVideosRespVO vo = videos.get(position);
                    item.tvVideoTitle.setText(vo.getTitle());
                    GlideUtil.displayImage(item.ivVideoPoster, vo.getPosterUrl());
                    // The listener is set again on every bind, so a recycled row always opens the
                    // video currently at its position.
                    click(holder.itemView, dialog, () -> UserModel.startMediaDetailActivity(activity, vo));
                }

                @Override
                public int getItemCount() {
                    return videos.size();
                }
            });
        }
        dialog.show();
        return dialog;
    }

    public static void showHintDialog(Activity activity, String title, String message, String hint, String leftText, String rightText,
                                      Runnable onLeft, Runnable onRight) {
        // A plain-text dialog with no video list and no feedback button. leftText and onLeft go to
        // the first button, rightText and onRight to the second.
        show(activity, true, null, title, message, hint, leftText, rightText, onLeft, onRight, false);
    }

    public static void showVipRetention(Activity activity, boolean light, List<AppVideosRespVO> videos, String main, String content, String end,
                                        String confirmText, String cancelText, Runnable onConfirm, Runnable onCancel) {
        // All three texts are parsed as HTML and the feedback button is always shown. light picks
        // the layout without the outer card.
        show(activity, light, videos, html(main), html(content), html(end), confirmText, cancelText, onConfirm, onCancel, true);
    }

    public static void showAppErrorDialog() {
        // Shown on whatever activity is on top; if that activity is not alive, nothing appears.
        // Its single button only closes the dialog.
        show(ActivityUtils.getTopActivity(), true, null, "网络异常", "暂时无法连接服务器，请检查网络后重试～", null, "知道了", null, null, null, false);
    }

    public static void showAppDispenseDialog() {
        // Expects the app config to be loaded already, since its content is read with no check.
        // The first button copies that content to the clipboard and confirms with a toast; the
        // second button only closes.
        String content = UserModel.getInstance().getAppConfigRespVO().getDispenseAppContent();
        show(ActivityUtils.getTopActivity(), true, null, "收藏地址", content, "复制后保存到浏览器书签，防止失联～", "复制", "关闭", () -> {
            ClipboardUtils.copyText(content);
            ToastUtils.showToastSuccess("已复制");
        }, null, false);
    }

    /**
     * runnable is what follows the prompt. It runs when the dialog cannot be shown, when the
     * dialog is cancelled, or when the second button is pressed. A forced update has no second
     * button and cannot be cancelled, so in that case runnable never runs from this dialog.
     */
    public static void showAppUpdateDialog(Activity activity, AppUpdateConfigRespVO data, Runnable runnable) {
        // Boolean.TRUE.equals treats a null flag as not forced.
        boolean force = Boolean.TRUE.equals(data.getForceUpdate());
        Dialog dialog = show(activity, true, null, "发现新版本 " + StringUtils.defaultString(data.getVersionName()), data.getContent(), null,
                "立即更新", force ? null : "稍后再说", null, runnable, false);
        if (dialog == null) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        dialog.setCancelable(!force);
        dialog.setOnCancelListener(d -> {
            if (runnable != null) {
                runnable.run();
            }
        });
        // Replaces the listener that show set, so the first button opens the download URL in a
        // viewer and runs no callback. A forced dialog stays open after the tap; a normal one
        // closes.
        dialog.findViewById(R.id.tv_select_1).setOnClickListener(v -> {
            ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl())));
            if (!force) {
                dialog.dismiss();
            }
        });
    }

    public static void showPermissionDialog(Activity activity, Runnable onAgree, Runnable onDisagree) {
        // The dialog cannot be closed with back or by touching outside, so the user must choose
        // one of the two buttons. Each button dismisses the dialog before running its callback.
        Dialog dialog = show(activity, true, null, "温馨提示", "我们非常重视您的个人信息保护，您需同意《用户协议》与《隐私政策》后才能使用本应用的全部功能。",
                null, "同意并继续", "不同意", onAgree, onDisagree, false);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public static void showPermissionExitDialog(Activity activity, Runnable onStay, Runnable onExit) {
        // Like the consent prompt, this dialog is non-cancelable, so only onStay or onExit can
        // follow it.
        Dialog dialog = show(activity, true, null, "温馨提示", "若不同意，将无法继续使用本应用。", null, "再想想", "退出应用", onStay, onExit, false);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public static void showSearchEngineDialog(Activity activity, String keyword, Runnable onSearch, Runnable onVip) {
        UserModel model = UserModel.getInstance();
        // The membership offer appears only when recharge is offered and the user is not a member.
        // In that case the hint line shows and the second button runs onVip; otherwise the second
        // button only closes. The engine name is read from the loaded config with no check.
        boolean vip = model.showRechargeVip() && !model.isVip();
        show(activity, true, null, "全网搜索", "使用「" + model.getAppConfigRespVO().getEngineConfig().getName() + "」搜索《" + keyword + "》",
                vip ? "开通会员，搜索更快更干净～" : null, "立即搜索", vip ? "开通会员" : "取消", onSearch, vip ? onVip : null, false);
    }

    /**
     * Returns 1 if a dialog was shown and 0 otherwise. It returns 0 when no config is loaded,
     * recharge is not offered, the user is already a member, or no live top activity exists.
     */
    public static int showPosterVipDialog(boolean mini, Runnable onClosed) {
        UserModel model = UserModel.getInstance();
        AppConfigRespVO config = model.getAppConfigRespVO();
        if (config == null || !model.showRechargeVip() || model.isVip()) {
            return 0;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // mini chooses the plain layout and also the source tag passed to
        // startVipRechargeActivity.
        Dialog dialog = show(activity, mini, null, "💎会员特惠", "开通会员：免广告、全网极速搜索、专属客服～", null, "立即开通", "稍后再说",
                () -> UserModel.startVipRechargeActivity(activity, mini ? "poster_vip_mini" : "poster_vip"), null, false);
        if (dialog == null) {
            return 0;
        }
        if (onClosed != null) {
            // Unlike the button callbacks, a dismiss listener also fires after back or an outside
            // touch closes the dialog, so onClosed runs however the dialog ends.
            dialog.setOnDismissListener(d -> onClosed.run());
        }
        return 1;
    }

    /**
     * Not built through show. This form uses its own layout, prefills both fields (a null value
     * leaves a field empty), and stays open until a submit succeeds or the close view is tapped.
     */
    public static void showFeedbackDialog(Activity activity, String title, String function, String opinion) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        DialogVipOpinionBinding binding = DialogVipOpinionBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = create(activity, binding.getRoot());
        binding.tvDialogTitle.setText(title);
        binding.etVipFunction.setText(function);
        binding.etVipOpinion.setText(opinion);
        binding.viewCloseDialog.setOnClickListener(v -> dialog.dismiss());
        binding.tvLinkCustomer.setVisibility(View.GONE);
        binding.tvInputCommit.setOnClickListener(v -> {
            String function1 = binding.etVipFunction.getText().toString().trim();
            String opinion1 = binding.etVipOpinion.getText().toString().trim();
            // At least one of the two fields must be non-blank after trimming. Otherwise a toast
            // asks for input and nothing is sent.
            if (StringUtils.isBlank(function1) && StringUtils.isBlank(opinion1)) {
                ToastUtils.showToastError("请填写您的意见或建议");
                return;
            }
            AppFeedbackSaveReqVO vo = new AppFeedbackSaveReqVO();
            vo.setTitle(title);
            // The content joins the non-blank fields with a newline. For example, function "A"
            // with opinion "B" sends "A\nB", while opinion "B" alone sends "B".
            vo.setContent(StringUtils.isBlank(function1) ? opinion1 : StringUtils.isBlank(opinion1) ? function1 : function1 + "\n" + opinion1);
            vo.setContact(binding.etVipPhone.getText().toString().trim());
            // The dialog closes only on success. On failure it stays open with the typed text, and
            // the toast shows the server's message, or a default text when that message is blank.
            UserModel.execute(XjCloudClient.Builder.getXjyLogicServer().feedback(vo), new XjCloudObserver<Boolean>() {
                @Override
                public void onSuccess(@NonNull Boolean bean) {
                    dialog.dismiss();
                    ToastUtils.showToastSuccess("感谢您的反馈～");
                }

                @Override
                public void onFail(Long errCode, String message, String trace) {
                    ToastUtils.showToastError(StringUtils.defaultIfBlank(message, "提交失败，请稍后再试"));
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                }
            });
        });
        dialog.show();
    }
}
