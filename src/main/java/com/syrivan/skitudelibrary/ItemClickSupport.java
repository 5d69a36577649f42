/*
 * Adds click and long-click callbacks to the items of a RecyclerView. One instance per
 * RecyclerView is kept in a view tag, and it listens for child attach events. Each time a child
 * view is attached, listeners are set on it that find the child's ViewHolder and pass its position
 * to the registered callbacks. The attach step only adds click listeners for callbacks that are
 * already registered, so a callback set later reaches only children attached after that.
 */
package com.syrivan.skitudelibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListenerForConcatAdapter onItemClickListenerForConcatAdapter;
    private OnItemLongClickListener mOnItemLongClickListener;
    private RecyclerView.OnChildAttachStateChangeListener mAttachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (mOnItemClickListener != null) {
                // If both click callbacks are set, this listener is replaced by the one below,
                // because a View keeps only one click listener.
                view.setOnClickListener(v -> {
                    // Checked again at click time, so setting the callback to null later stops
                    // calls even on views that already have a listener.
                    if (mOnItemClickListener != null) {
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        // Position in the adapter that bound this holder. It can be
                        // RecyclerView.NO_POSITION while an adapter update is pending.
                        mOnItemClickListener.onItemClicked(mRecyclerView, holder.getBindingAdapterPosition(), v);
                    }
                });
            }

            if (onItemClickListenerForConcatAdapter != null) {
                view.setOnClickListener(v -> {
                    if (onItemClickListenerForConcatAdapter != null) {
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        // Absolute position across the RecyclerView's whole adapter, such as a
                        // ConcatAdapter, not within the child adapter that bound the item.
                        onItemClickListenerForConcatAdapter.onItemClicked(mRecyclerView, holder.getAbsoluteAdapterPosition(), v);
                    }
                });
            }
            if (mOnItemLongClickListener != null) {
                view.setOnLongClickListener(v -> {
                    if (mOnItemLongClickListener != null) {
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, holder.getBindingAdapterPosition(), v);
                    }
                    // Returning false leaves the long click unconsumed.
                    return false;
                });
            }
        }

        // Nothing is cleared on detach; the listeners stay on the view when it is reused.
        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {

        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag is how addTo and removeFrom find this instance, so repeated addTo calls reuse it
        // and do not register a second attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public static ItemClickSupport removeFrom(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support != null) {
            // Only the attach listener and the tag are removed; click listeners already set on
            // children remain.
            support.detach(view);
        }
        return support;
    }

    private void detach(RecyclerView view) {
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        view.setTag(R.id.item_click_support, null);
    }

    /**
     * Each setter returns this so calls can be chained after addTo.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public ItemClickSupport setOnItemClickListenerForConcatAdapter(OnItemClickListenerForConcatAdapter listener) {
        onItemClickListenerForConcatAdapter = listener;
        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener){
        mOnItemLongClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemClickListenerForConcatAdapter {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }

}
