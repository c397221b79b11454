package com.soldetix.worklibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout; subclasses fill a row in getHolderView.
 */
public abstract class ListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> list = new ArrayList<>();

    public ListAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayout();

    public abstract View getHolderView(int position, View convertView, T entity);

    /**
     * Shows the given list itself, so later changes to it show on the next refresh.
     */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
        }
        return getHolderView(position, convertView, getItem(position));
    }
}
