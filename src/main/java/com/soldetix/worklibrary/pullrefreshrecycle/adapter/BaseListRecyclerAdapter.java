/*
 * A RecyclerView adapter over a list. onCreateViewHolder inflates the subclass's layout for the
 * view type and passes the view to createViewHolder. onBindViewHolder hands the item at each
 * position to convert. The list is swapped with refreshData, which redraws all rows.
 */
package com.soldetix.worklibrary.pullrefreshrecycle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldetix.worklibrary.pullrefreshrecycle.holder.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses give the row layout, make the holder and fill a row.
 */
public abstract class BaseListRecyclerAdapter<T, VH extends RecyclerHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    private List<T> dataList = new ArrayList<>();

    public BaseListRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract int getViewLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract void convert(VH holder, T item, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent's layout params apply while RecyclerView
        // attaches the row itself.
        return createViewHolder(LayoutInflater.from(mContext).inflate(getViewLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, so changes made through it show only after a notify call.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void refreshData(List<T> list) {
        // A null list becomes an empty one, so getItemCount never sees null. Any other list is
        // kept as given rather than copied.
        dataList = list == null ? new ArrayList<T>() : list;
        // A full data-set change rebinds every row, with no item animations.
        notifyDataSetChanged();
    }
}
