// Stand-in for zhpan's banner page holder: wraps one page view.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) { super(itemView); }

    public <V extends View> V findViewById(int id) { return itemView.findViewById(id); }

    public void setText(int id, CharSequence text) { ((TextView) findViewById(id)).setText(text); }
}
