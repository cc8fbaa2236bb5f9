/*
 * Fills each of four list types with the same three rows and hands each list to its adapter. Each
 * adapter is laid out in a real RecyclerView, and each row's text1 view is read back. Rows a and b
 * use layout ONE and row c uses layout TWO. Each layout's listener writes its layout tag, the item
 * and the position into text1, so a row shows which listener bound it and where. The last list
 * drops its first row before layout, so positions shift down by one.
 */
package com.valsavan.base.widget.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavan.base.widget.recycler.AdapterItemManager;
import com.valsavan.base.widget.recycler.BaseItemAdapter;
import com.valsavan.base.widget.recycler.BaseItemList;
import com.valsavan.base.widget.recycler.BaseViewHolder;
import com.valsavan.base.widget.recycler.MultiItemAdapter;
import com.valsavan.base.widget.recycler.OnBindItemListener;
import com.valsavan.base.widget.recycler.OnBindViewListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list kit under each of its four names binds every row with the listener of the row's layout,
 * as the screens use it (list, adapter and listener of one name).
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    /**
     * Two stock platform layouts, each with a text1 view for bind to write into.
     */
    private static final int ONE = android.R.layout.simple_list_item_1;
    private static final int TWO = android.R.layout.simple_list_item_2;
    private final Context context = RuntimeEnvironment.getApplication();

    /** Fills list with rows a, b of layout ONE and c of layout TWO, each bound by its own listener. */
    private void fill(ItemList list, OnBindListener<?> one, OnBindListener<?> two) {
        // addItems and addOnBind chain, so each layout's items and its listener are registered
        // together.
        list.addItems(ONE, Arrays.asList("a", "b")).addOnBind(ONE, one)
                .addItems(TWO, Arrays.asList("c")).addOnBind(TWO, two);
    }

    private static void bind(BaseRecyclerViewHolder holder, String layout, Object item, int position) {
        // The text joins layout tag, item and position: "1", "b" and 1 give 1b1.
        holder.setText(android.R.id.text1, layout + item + position);
    }

    /** Lays the adapter out in a RecyclerView and reads each row's text1. */
    private List<String> rows(RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        // An exact 480 by 800 measure and layout make the RecyclerView create its children without
        // a window; only laid-out children are read, so all rows must fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        // A LinearLayoutManager lays its children out top to bottom, so rows come back in list
        // order.
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(((TextView) view.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    @Test
    public void eachNameBindsRowsByLayout() {
        // Positions run 0 to 2 across both layouts, so position counts the whole list, not the
        // rows within one layout.
        List<String> expected = Arrays.asList("1a0", "1b1", "2c2");

        ItemList itemList = new ItemList();
        fill(itemList, new OnItemBindListener() {
            public void onBindChildViewData(ItemViewHolder h, Object o, int p, List<Object> l) { bind(h, "1", o, p); }
        }, new OnItemBindListener() {
            public void onBindChildViewData(ItemViewHolder h, Object o, int p, List<Object> l) { bind(h, "2", o, p); }
        });
        // Each kit pairs a list, a listener and an adapter from one naming family, and all must
        // give the same rows.
        assertEquals(expected, rows(new MultiTypeAdapter(context, itemList)));

        AdapterDataList dataList = new AdapterDataList();
        fill(dataList, new OnBindChildViewListener() {
            public void onBindChildViewData(RecyclerViewHolder h, Object o, int p, List<Object> l) { bind(h, "1", o, p); }
        }, new OnBindChildViewListener() {
            public void onBindChildViewData(RecyclerViewHolder h, Object o, int p, List<Object> l) { bind(h, "2", o, p); }
        });
        assertEquals(expected, rows(new RecyclerAdapter(context, dataList)));

        BaseItemList baseItemList = new BaseItemList();
        fill(baseItemList, new OnBindViewListener() {
            public void onBindChildViewData(BaseViewHolder h, Object o, int p, List<Object> l) { bind(h, "1", o, p); }
        }, new OnBindViewListener() {
            public void onBindChildViewData(BaseViewHolder h, Object o, int p, List<Object> l) { bind(h, "2", o, p); }
        });
        assertEquals(expected, rows(new BaseItemAdapter(context, baseItemList)));

        AdapterItemManager manager = new AdapterItemManager();
        fill(manager, new OnBindItemListener() {
            // The holder type is written in full because the bare ItemViewHolder name here means
            // the adapter package's class.
            public void onBindChildViewData(com.valsavan.base.widget.recycler.ItemViewHolder h, Object o, int p, List<Object> l) { bind(h, "1", o, p); }
        }, new OnBindItemListener() {
            public void onBindChildViewData(com.valsavan.base.widget.recycler.ItemViewHolder h, Object o, int p, List<Object> l) { bind(h, "2", o, p); }
        });
        // Removing index 0 drops row a, so b and c are bound at positions 0 and 1.
        manager.remove(0);
        assertEquals(Arrays.asList("1b0", "2c1"), rows(new MultiItemAdapter(context, manager)));
    }
}
