/*
 * Base adapter for a card stack built on the view-holder pattern: subclasses create a holder whose
 * view becomes the card, and bind each item into it. getView creates a holder only when no view is
 * handed back for reuse, stores it as that view's tag, and later recovers it from the tag. Items
 * are appended with addItems, which also notifies registered observers, and a swipe callback is
 * kept for outside code to read.
 */
package com.renverio.renverio.widget.cardswipe;

import app.widget.cardswipe.listener.SwipeCardCallback;
import app.widget.cardswipe.listener.CardDragListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class CardBaseAdapter<E, V extends CardBaseAdapter.ViewHolder> extends BaseAdapter implements CardDragListener {

    public Context context;
    public SwipeCardCallback<E> listener;
    /**
     * getItem and getView index straight into this list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public List<E> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public CardBaseAdapter(Context context){
        super();
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * 暴露出去，方便外面写一些回调，如没有更多的回调
     * @return 当前适配器
     */
    public CardBaseAdapter<E, V> setListener(SwipeCardCallback<E> listener) {
        // Returns the adapter itself so the call can be chained after construction.
        this.listener = listener;
        return this;
    }

    /**
     * 添加数据，注意数据的更新直接通过这个方法即可，不用调用notifyDataSetChanged,类内部实现了更新逻辑
     * @param items 传入的数据对象
     */
    public void addItems(List<E> items) {
        // Observers are notified right after appending, so a registered layout sees the new count
        // at once.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 返回当前数据对象的数量
     * @return 数量
     */
    @Override
    public int getCount() {
        return items.size();
    }



    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular item.
        return position;
    }


    /**
     * 根据当前位置创建并绑定ViewHolder
     * @return 子view的View，请不要返回null
     */
    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        V holder;
        if (convertView == null) {
            holder = createViewHolder(position, parent);
            // A holder with no view would leave nothing to tag or return, so it fails here instead
            // of later.
            if (holder.getView() == null) {
                throw new NullPointerException("createViewHolder不能返回null或view为null的实例");
            }
            holder.getView().setTag(holder);
        } else {
            // The cast assumes convertView came from this adapter; a view tagged with anything
            // else causes a ClassCastException.
            holder = (V) convertView.getTag();
        }
        // The position is set before binding, so a reused holder carries the current position and
        // not the one it was created for.
        holder.setPosition(position);
        bindViewHolder(holder, position, getItem(position));
        return holder.getView();
    }

    /**
     * 创建当前位置的ViewHolder
     * @param position 当前位置
     * @param parent view的父节点
     * @return 返回ViewHold对象
     */
    public abstract V createViewHolder(int position, ViewGroup parent);

    /**
     * 参考onBindViewHolder，数据绑定
     * @param holder 绑定的view
     * @param position 当前位置
     * @param item 当前数据对象
     */
    public abstract void bindViewHolder(V holder, int position, E item);

    /**
     * 返回设置的回调
     * @return 回调接口
     */
    public SwipeCardCallback<E> getListener() {
        return listener;
    }

    /**
     * 内置默认viewholder
     */
    public static class ViewHolder {
        public int position;
        public View view;

        public ViewHolder(View view) {
            this.view = view;
            // ButterKnife binds the annotated fields of the concrete holder subclass to views
            // found inside this view.
            ButterKnife.bind(this, view);
        }
        /**
         * 设置当前的位置
         * @param position 当前view的实际位置
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public View getView() {
            return view;
        }
    }
}
