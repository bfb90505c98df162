/*
 * Declares a coin ranking row binding with coin, name and rank text views and two bindable
 * variables, a position and a coin log bean, which subclasses store through the abstract setters.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.bean.CoinLogBean;

public abstract class ItemWanCoinRankBinding extends ViewDataBinding {
  @NonNull public final TextView tvCoin;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvRank;

  /**
   * A boxed Integer, so the position can be null as well as a number.
   */
  @Bindable protected Integer mPosition;
  @Bindable protected CoinLogBean mBean;

  protected ItemWanCoinRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCoin, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  /**
   * Accepts null, so an implementation has to cope with a missing position.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setBean(@Nullable CoinLogBean bean);
}
