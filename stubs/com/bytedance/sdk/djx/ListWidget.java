// Stand-in widget of the ByteDance content SDKs: a plain list fragment under a header line.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ListWidget extends ListFragment implements IDJXWidget {
    private final List<String> rows = new ArrayList<>();
    public IntConsumer click = i -> {
    };
    private String head = "";
    private TextView header;

    public void show(String head, List<String> items) {
        this.head = head;
        rows.clear();
        rows.addAll(items);
        if (header != null) {
            header.setText(head);
            ((ArrayAdapter<?>) getListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        header = new TextView(view.getContext());
        header.setPadding(32, 32, 32, 32);
        header.setText(head);
        getListView().addHeaderView(header, null, false);
        setListAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        click.accept(position - 1);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void backRefresh() {
    }

    @Override
    public void destroy() {
    }
}
