/*
 * Lists CityInfoBeanVo names, one row per entry, each inflated from item_selectedcity. A tap on a
 * row reports its position and the adapter's mode to the CityShowListener, if one is set. setData
 * swaps the list and redraws every row.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetix.greatblessdriver.R;
import tracker.view.click.ViewClickHook;
import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.List;

public class CityShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<CityInfoBeanVo> cities;

    private CityShowListener listener;

    /**
     * mode plays no part in display and is only passed back unchanged through operateCity.
     */
    private int mode;

    public CityShowAdapter(Context context, List<CityInfoBeanVo> cities, int mode) {
        this.context = context;
        this.cities = cities;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // There is no extra row here, so an empty list shows nothing.
        return cities.size();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        holder.tvCity.setText(cities.get(position).getName());

        ViewClickHook.hookView(holder.tvCity);
        // Each bind installs a fresh click listener, so a recycled view reports the position it
        // was last bound to rather than an older one.
        holder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener has been set, the tap is ignored.
                if(listener != null)
                    listener.operateCity(position, mode);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root layout parameters of item_selectedcity.
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectedcity, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * This replaces the list reference and rebinds all rows.
     */
    public void setData(List<CityInfoBeanVo> cities){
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

    public void setListener(CityShowListener listener){
        this.listener = listener;
    }

    public interface CityShowListener{

        void operateCity(int position, int mode);
    }
}
