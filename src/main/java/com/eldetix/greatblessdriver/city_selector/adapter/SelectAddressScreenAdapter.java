/*
 * Shows cities as rows with a letter header and a name, and highlights one selected row. convert
 * shows the letter on the first row and wherever a row's letter differs from the row before it,
 * which gives an alphabetical index effect. A row click passes the row position to
 * ItemClickCallback. The adapter does not update clickPosition by itself: setItemClickPosition
 * must be called and the rows rebound before the highlight moves.
 */
package com.eldetix.greatblessdriver.city_selector.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.greatblessdriver.R;
import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressScreenAdapter extends BaseQuickAdapter<CityInfoBeanVo, SelectAddressScreenAdapter.ProvinceViewHolder> {
    /**
     * The same list object passed to the superclass; convert reads the previous row from it, so it
     * must stay in the displayed order.
     */
    private List<CityInfoBeanVo> cityList=new ArrayList<>();
    private SelectAddressScreenAdapter.ItemClickCallback callback;
    /**
     * -1 means no row is highlighted, because no layout position equals -1.
     */
    private int clickPosition=-1;
    public SelectAddressScreenAdapter(int layoutResId, List<CityInfoBeanVo> data) {
        super(layoutResId, data);
        this.cityList=data;
    }

    /**
     * Stores the click callback; while it is null, row clicks are ignored.
     */
    public void setSelectTimeCallback(SelectAddressScreenAdapter.ItemClickCallback itemClickCallback){
        this.callback=itemClickCallback;
    }

    public void setItemClickPosition(int itemClickPosition){
        this.clickPosition=itemClickPosition;
    }

    public interface ItemClickCallback{
        void itemClickCallback(int clickPosition);
    }

    /**
     * 获取item点击的position
     */
    public int getItemClickPosition(){
        return clickPosition;
    }


    @Override
    protected void convert(ProvinceViewHolder helper, CityInfoBeanVo item) {
        // The layout position is used both to look up the previous row in cityList and as the
        // value passed to the click callback.
        int position=helper.getLayoutPosition();
        if (position==0){
            // A 全国 item in the first row gets "#" as its header instead of a letter.
            if (StringUtils.equals(item.getName(), "全国")){
                helper.mTvLetter.setText("#");
            }else {
                helper.mTvLetter.setText(item.getFirstLetter());
            }
            helper.mTvLetter.setVisibility(View.VISIBLE);
            helper.mTvName.setText(item.getName());
        }else {
            // For example, with letters A, A, B, row 1 hides its letter because it matches row 0,
            // and row 2 shows "B".
            if (StringUtils.equals(item.getFirstLetter(),cityList.get(position-1).getFirstLetter())){
                // INVISIBLE keeps the letter's space, so the names stay aligned with rows that
                // show a header.
                helper.mTvLetter.setVisibility(View.INVISIBLE);
                helper.mTvLetter.setText(item.getFirstLetter());
                helper.mTvName.setText(item.getName());
            }else {
                helper.mTvLetter.setVisibility(View.VISIBLE);
                helper.mTvLetter.setText(item.getFirstLetter());
                helper.mTvName.setText(item.getName());
            }
        }


        // A new listener is set on every bind; it captures the position at bind time, so it
        // reports the right row only as long as rows are rebound after the data changes.
        helper.mLayoutBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.itemClickCallback(position);
                }
            }
        });

        // A row is highlighted only when its position equals clickPosition; every other row is
        // reset, so a recycled row does not keep an old highlight.
        if (clickPosition==position){
            helper.mTvName.setTextColor(Color.parseColor("#FA4336"));
            helper.mIvCheckSign.setVisibility(View.VISIBLE);
        } else {
            helper.mTvName.setTextColor(Color.parseColor("#343434"));
            helper.mIvCheckSign.setVisibility(View.GONE);
        }


    }

    protected class ProvinceViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_itemLoadUnloadSelect_letter)
        TextView mTvLetter;
        @BindView(R.id.tv_itemLoadUnloadSelect_name)
        TextView mTvName;
        @BindView(R.id.layout_itemLoadUnloadSelect_body)
        LinearLayout mLayoutBody;
        @BindView(R.id.iv_itemLoadUnloadSelect_checkSign)
        ImageView mIvCheckSign;

        public ProvinceViewHolder(View view) {
            super(view);
            // Fills the annotated fields through
            // SelectAddressScreenAdapter$ProvinceViewHolder_ViewBinding, so convert can use them
            // directly.
            ButterKnife.bind(this, view);
        }
    }
}
