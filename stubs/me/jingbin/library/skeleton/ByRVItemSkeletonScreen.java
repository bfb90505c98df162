// Stand-in for jingbin's skeleton screen: shows pulsing placeholder items until hide() puts the real adapter back.
package me.jingbin.library.skeleton;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public class ByRVItemSkeletonScreen {
    private final Builder b;
    private boolean shown, loadMore;

    private ByRVItemSkeletonScreen(Builder builder) { b = builder; }

    private void show() {
        if (b.rv instanceof ByRecyclerView) {
            loadMore = ((ByRecyclerView) b.rv).isLoadMoreEnabled();
            ((ByRecyclerView) b.rv).setLoadMoreEnabled(false);
        }
        b.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(b.layout, parent, false);
                v.setForeground(new ColorDrawable(ContextCompat.getColor(parent.getContext(), b.color) & 0x80FFFFFF));
                Animation pulse = new AlphaAnimation(1f, 0.4f);
                pulse.setDuration(b.duration);
                pulse.setRepeatCount(Animation.INFINITE);
                pulse.setRepeatMode(Animation.REVERSE);
                v.startAnimation(pulse);
                return new RecyclerView.ViewHolder(v) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() { return b.count; }
        });
        shown = true;
    }

    public void hide() {
        if (!shown) return;
        shown = false;
        b.rv.setAdapter(b.adapter);
        if (b.rv instanceof ByRecyclerView) ((ByRecyclerView) b.rv).setLoadMoreEnabled(loadMore);
    }

    public static class Builder {
        private final RecyclerView rv;
        private RecyclerView.Adapter<?> adapter;
        private int count, color, duration, layout;

        Builder(RecyclerView recyclerView) { rv = recyclerView; }

        public Builder adapter(RecyclerView.Adapter<?> adapter) { this.adapter = adapter; return this; }

        public Builder count(int count) { this.count = count; return this; }

        public Builder color(int colorRes) { color = colorRes; return this; }

        public Builder duration(int duration) { this.duration = duration; return this; }

        public Builder load(int layoutRes) { layout = layoutRes; return this; }

        /**
         * frozen is ignored in this stub, so the list is not held still while the placeholders
         * show; the library's skeleton screen uses it to freeze the RecyclerView's layout until
         * hide().
         */
        public Builder frozen(boolean frozen) { return this; }

        public ByRVItemSkeletonScreen show() {
            ByRVItemSkeletonScreen screen = new ByRVItemSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
