// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), a RecyclerView with header/footer
// views, pull-to-refresh and load-more, whose real library no registry serves. Header and footer
// views are shown around the adapter's items; a pull down at the top refreshes and scrolling to
// the last item loads more. refresh() and loadMore() do the same work as those gestures.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    /** View types of header i and footer i; far from the types an adapter uses. */
    private static final int TYPE_HEADER = -2000000000;
    private static final int TYPE_FOOTER = -1000000000;

    /** How far (dp) a pull at the top must go to start a refresh. */
    private static final int PULL_DISTANCE_DP = 60;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();

    private WrapAdapter wrapAdapter;

    private LoadingListener loadingListener;

    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private boolean downOnTop;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /**
     * The style of the refresh spinner. This stand-in shows no spinner, so it changes nothing.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        addExtraView(headerViews, view);
    }

    public void addFootView(View view) {
        addExtraView(footViews, view);
    }

    private void addExtraView(List<View> views, View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        views.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the adapter's items between the header and footer views. The adapter keeps its own
     * positions (without headers), and its change notices reach the list.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /**
     * What a pull down at the top does: starts a refresh unless one is running.
     */
    public void refresh() {
        if (loadingListener != null && !refreshing) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    /**
     * Only clears the flag, since this stub shows no refresh header or loading footer to reset or
     * hide, unlike XRecyclerView, which also resets its header here; loadMoreComplete below does
     * the same for load-more.
     */
    public void refreshComplete() {
        refreshing = false;
    }

    /**
     * What reaching the last item does: loads more when that is enabled and neither a load-more
     * nor a refresh is running.
     */
    public void loadMore() {
        if (loadingListener != null && loadingMoreEnabled && !loadingMore && !refreshing) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /**
     * A pull is judged only when the finger lifts, from the raw distance moved since it went down,
     * and nothing on screen follows the finger; in XRecyclerView the refresh header stretches
     * during the pull and a refresh starts once it is pulled past its height.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                downOnTop = isOnTop();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = ev.getRawY() - downY;
                if (downOnTop && isOnTop() && pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    refresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A StaggeredGridLayoutManager is not a LinearLayoutManager, so such a list never loads
        // more in this stub, unlike XRecyclerView, which also checks the last visible items of a
        // staggered grid.
        if (state != SCROLL_STATE_IDLE || wrapAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int lastItem = headerViews.size() + wrapAdapter.adapter.getItemCount() - 1;
        // Only a list longer than the screen is scrolled to its end.
        if (layoutManager.findLastVisibleItemPosition() >= lastItem
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            loadMore();
        }
    }

    private static class ExtraViewHolder extends ViewHolder {

        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the header views before and the footer views after the wrapped adapter's items.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int headers = headerViews.size();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headers + i, toPosition + headers + i);
                }
            }
        };

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        private boolean isExtra(int viewType) {
            return viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()
                    || viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footViews.size();
        }

        @Override
        public int getItemCount() {
            // Counts only the added header and footer views around the items; XRecyclerView also
            // adds rows for its refresh header and its load-more footer, so positions here do not
            // match the library's.
            return headerViews.size() + adapter.getItemCount() + footViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return TYPE_HEADER + position;
            }
            int inner = position - headers;
            if (inner < adapter.getItemCount()) {
                return adapter.getItemViewType(inner);
            }
            return TYPE_FOOTER + inner - adapter.getItemCount();
        }

        @Override
        public long getItemId(int position) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                return adapter.getItemId(inner);
            }
            return NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                return new ExtraViewHolder(headerViews.get(viewType - TYPE_HEADER));
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footViews.size()) {
                return new ExtraViewHolder(footViews.get(viewType - TYPE_FOOTER));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isExtra(holder.getItemViewType())) {
                adapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!isExtra(holder.getItemViewType())) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isExtra(holder.getItemViewType())) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
