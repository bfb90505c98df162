/*
 * Declares the ticket row binding: a name text view and two bindable variables, an adapter that
 * receives taps and the ticket bean that supplies the name. Subclasses store both through the
 * abstract setters and turn them into view state on the next rebind.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.cloud.television.adapter.media.VideoTicketAdapter;
import com.selvavio.cloud.television.bean.media.AppJfshowTicketRespVO;

/** Abstract binding for R.layout.item_ticket_horizontal. */
public abstract class ItemTicketHorizontalBinding extends ViewDataBinding {
  public final TextView tvTicketName;

  /**
   * Read at bind time to build the row's click listener; a null adapter leaves the row with no
   * listener.
   */
  @Bindable
  protected VideoTicketAdapter mAdapter;

  /**
   * Source of the ticket name; when it is null, the name view is given null text.
   */
  @Bindable
  protected AppJfshowTicketRespVO mBean;

  protected ItemTicketHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketName = tvTicketName;
  }

  /** The row's tap calls adapter.ticketDetail(bean). */
  public abstract void setAdapter(@Nullable VideoTicketAdapter adapter);

  /** Setting the bean rebinds the ticket name. */
  public abstract void setBean(@Nullable AppJfshowTicketRespVO bean);
}
