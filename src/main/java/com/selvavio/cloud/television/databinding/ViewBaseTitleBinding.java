/*
 * Holds typed references to the fifteen views of a title bar layout: one EditText, two
 * FrameLayouts, three ImageViews, five LinearLayouts and four TextViews. The abstract class only
 * stores the views it is handed. ViewBaseTitleBindingImpl finds them in the inflated tree and
 * passes them to the constructor, so callers read these fields instead of looking views up by id.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseTitleBinding extends ViewDataBinding {
  @NonNull public final EditText etSearchMedia;
  @NonNull public final FrameLayout flMineMenu;
  @NonNull public final FrameLayout flPagerTitle;
  @NonNull public final ImageView ivActivityBack;
  @NonNull public final ImageView ivCleanText;
  @NonNull public final ImageView ivMineMenu;
  @NonNull public final LinearLayout llAppDispense;
  @NonNull public final LinearLayout llEditBanner;
  @NonNull public final LinearLayout llSearchBanner;
  @NonNull public final LinearLayout llSearchRoot;
  @NonNull public final LinearLayout llSearchView;
  @NonNull public final TextView searchTv;
  @NonNull public final TextView tvDispenseConfirm;
  @NonNull public final TextView tvDispenseContent;
  @NonNull public final TextView tvPagerTitle;

  protected ViewBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchMedia, FrameLayout flMineMenu, FrameLayout flPagerTitle, ImageView ivActivityBack, ImageView ivCleanText, ImageView ivMineMenu, LinearLayout llAppDispense, LinearLayout llEditBanner, LinearLayout llSearchBanner, LinearLayout llSearchRoot, LinearLayout llSearchView, TextView searchTv, TextView tvDispenseConfirm, TextView tvDispenseContent, TextView tvPagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchMedia = etSearchMedia;
    this.flMineMenu = flMineMenu;
    this.flPagerTitle = flPagerTitle;
    this.ivActivityBack = ivActivityBack;
    this.ivCleanText = ivCleanText;
    this.ivMineMenu = ivMineMenu;
    this.llAppDispense = llAppDispense;
    this.llEditBanner = llEditBanner;
    this.llSearchBanner = llSearchBanner;
    this.llSearchRoot = llSearchRoot;
    this.llSearchView = llSearchView;
    this.searchTv = searchTv;
    this.tvDispenseConfirm = tvDispenseConfirm;
    this.tvDispenseContent = tvDispenseContent;
    this.tvPagerTitle = tvPagerTitle;
  }
}
