/*
 * Shows the chosen city names as removable tags, followed by one add tag while fewer than three
 * are chosen. Binding styles each row by whether its position falls inside the list. A tap on a
 * city goes to the CitySelectListener with the adapter's mode, and a tap on the add tag posts an
 * EventBus MessageEvent whose code depends on mode. setData replaces the list and redraws every
 * row.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.event.MessageEvent;
import tracker.view.click.ViewClickHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<String> cities;

    private CitySelectListener listener;

    /**
     * mode is passed back unchanged to operateCity, and when it equals 1 it selects event code
     * 8199 instead of 8200.
     */
    private int mode;

    public CitySelectAdapter(Context context, List<String> cities, int mode) {
        this.context = context;
        this.cities = cities;
        this.mode = mode;
    }

    /**
     * Adds one extra row for the add tag while fewer than three cities are held. With two cities
     * the count is 3 and the last row is the add tag. With three or more cities no add tag
     * appears, and an empty list gives a single add row.
     */
    @Override
    public int getItemCount() {
        if(cities.size() < 3)
            return cities.size() + 1;
        return cities.size();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        // Positions below the list size are cities, and the one position equal to the size is the
        // add tag.
        if(position < cities.size()){
            holder.tvCity.setText(cities.get(position));
            holder.tvCity.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvCity.setBackground(context.getResources().getDrawable(R.drawable.shape_tag_select));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.city_delete);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // here from the icon's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvCity.setCompoundDrawablePadding(5);
            // The delete icon goes to the right of the name, while the add tag below puts its icon
            // on the left.
            holder.tvCity.setCompoundDrawables(null, null, drawable, null);
        }else{
            holder.tvCity.setText("请选择");
            holder.tvCity.setTextColor(context.getResources().getColor(R.color.color_343434));
            holder.tvCity.setBackground(context.getResources().getDrawable(R.drawable.shape_tag_unselect));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.city_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvCity.setCompoundDrawablePadding(5);
            holder.tvCity.setCompoundDrawables(drawable, null, null, null);
        }

        ViewClickHook.hookView(holder.tvCity);
        holder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, so a tap reports the index the row
                // had at its last bind.
                if(position < cities.size()){
                    listener.operateCity(position, mode);
                }else{
                    // When mode is 1 the code posts 8199, and any other mode posts 8200. The event
                    // carries a null payload.
                    if(1 == mode)
                    EventBus.getDefault().post(new MessageEvent<>(8199, null));
                    else    EventBus.getDefault().post(new MessageEvent<>(8200, null));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root layout parameters of item_addcity.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addcity, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * This swaps in the new list reference. notifyDataSetChanged then rebinds every row, which
     * also recomputes whether the add tag is shown.
     */
    public void setData(List<String> cities){
        this.cities = cities;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvCity)
        TextView tvCity;

        MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(CitySelectListener listener){
        this.listener = listener;
    }

    public interface CitySelectListener{
        void selectCity(int position);

        void operateCity(int position, int mode);
    }
}
