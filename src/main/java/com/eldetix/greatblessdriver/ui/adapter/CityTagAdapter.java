/*
 * Supplies CityInfoBeanVo names to a FlowLayout tag view. getView inflates item_tag as a TextView
 * that shows the name. onSelected and unSelected switch the tv_tag background and text color
 * between the selected and unselected styles. setData swaps the list and calls notifyDataChanged
 * so the layout rebuilds.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CityTagAdapter extends TagAdapter<CityInfoBeanVo> {

    private Context context;

    private List<CityInfoBeanVo> cities;

    public CityTagAdapter(List<CityInfoBeanVo> datas, Context context) {
        super(datas);
        // getCount and getItem read this field rather than the list given to the superclass, so
        // after setData they follow the new list.
        this.cities = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public void onSelected(int position, View view) {
        TextView flag = (TextView)view.findViewById(R.id.tv_tag);
        flag.setBackgroundResource(R.drawable.shape_tag_select);
        flag.setTextColor(context.getResources().getColor(R.color.white));
    }

    public void setData(List<CityInfoBeanVo> datas){
        this.cities = datas;
        notifyDataChanged();
    }

    @Override
    public void unSelected(int position, View view) {
        TextView flag = (TextView)view.findViewById(R.id.tv_tag);
        flag.setBackgroundResource(R.drawable.shape_tag_unselect);
        flag.setTextColor(context.getResources().getColor(R.color.color_343434));
    }

    @Override
    public CityInfoBeanVo getItem(int position) {
        return cities.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, CityInfoBeanVo cityInfoBeanVo) {
        // The root view of item_tag must be a TextView, or this cast throws a ClassCastException.
        TextView textView = (TextView)LayoutInflater.from(context).inflate(R.layout.item_tag, null);
        textView.setText(cityInfoBeanVo.getName());
        return textView;
    }
}
