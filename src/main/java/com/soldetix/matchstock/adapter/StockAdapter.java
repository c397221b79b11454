/*
 * Feeds a drop-down of stock suggestions. The Filter's performFiltering sends the typed text to
 * the server and parses the answer into Stock entries. publishResults then swaps that list into
 * stocks and tells the view to redraw, and getCount, getItem and getView read from it. getItem
 * returns display text, so the picked stock's symbol must be read with getSymbolAtPosition at the
 * same position.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.soldetix.matchstock.api.HostUrl;
import com.soldetix.worklibrary.rxjava.RetroSubscrube;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stocks matching the typed text, asked of the server at MATCH_URL + "stocks?q=<text>", which
 * answers a list of {"symbol", "name"}. Rows read "name(symbol)".
 */
public class StockAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Replaced as a whole in publishResults and never edited in place. It starts empty, so the
     * adapter shows nothing before the first query.
     */
    private List<Stock> stocks = new ArrayList<>();

    public StockAdapter(Context context) {
        this.context = context;
    }

    public String getSymbolAtPosition(int position) {
        return stocks.get(position).symbol;
    }

    @Override
    public int getCount() {
        return stocks.size();
    }

    @Override
    public String getItem(int position) {
        return stocks.get(position).name + "(" + stocks.get(position).symbol + ")";
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever a new result list arrives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    // Android runs performFiltering off the main thread, which is why the request
                    // can block here with blockingFirst. Uri.encode escapes the typed text, so a
                    // space becomes %20.
                    Object data = RetroSubscrube.getInstance().getService().getstock(HostUrl.MATCH_URL + "stocks?q=" + Uri.encode(constraint.toString())).blockingFirst();
                    List<Stock> found = GsonUtil.parseData(data, new TypeToken<List<Stock>>() {}.getType());
                    results.values = found;
                    results.count = found == null ? 0 : found.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint leaves values unset, and so does a failed parse; both end here
                // as an empty list.
                stocks = results.values == null ? new ArrayList<Stock>() : (List<Stock>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class Stock {
        String symbol;
        String name;
    }
}
