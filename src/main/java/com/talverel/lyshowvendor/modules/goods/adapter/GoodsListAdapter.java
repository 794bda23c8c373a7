/*
 * Shows goods as rows of picture, name, price and stock in a RecyclerView. The fragment fills the
 * rows with setDatas on a fresh load and with addDatas for each further page. onCreateViewHolder
 * inflates item_goods_list, the holder binds its views, and onBindViewHolder copies one entity's
 * fields into them. A row tap goes with its position and entity to the listener given to
 * setOnItemClickListener.
 */
package com.talverel.lyshowvendor.modules.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsListHolder> {


    /**
     * Starts empty, so getItemCount is 0 until data arrives; getDatas returns this same list, so
     * callers who edit it must notify the adapter.
     */
    private List<GoodsListEntity.GoodsEntity> datas;
    private OnItemClickListener onItemClickListener;

    public GoodsListAdapter() {
        this.datas = new ArrayList<>();
    }

    public List<GoodsListEntity.GoodsEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsListEntity.GoodsEntity> datas) {
        // A null argument leaves an empty list; otherwise the caller's own list is kept, and later
        // addDatas calls append to it.
        this.datas = new ArrayList<>();

        if(datas != null){
            this.datas = datas;
        }

        notifyDataSetChanged();
    }

    public void addDatas(List<GoodsListEntity.GoodsEntity> datas){
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public GoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_list, parent, false);
        return new GoodsListHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(GoodsListHolder holder, final int position) {

        // Holders are reused, so the placeholder goes in first and hides the previous row's
        // picture until Picasso finishes.
        holder.ivItemGoosListProductPic.setImageResource(R.drawable.goods_bg);
        final GoodsListEntity.GoodsEntity data = datas.get(position);
        if(data != null){
            Context context = holder.itemView.getContext();

            // Loads the photo resized to 100 dp square, converted to pixels for the screen's
            // density.
            Picasso.with(holder.itemView.getContext())
                    .load(data.getPhoto())
                    .resize(
                            DensityUtil.dip2px(context,100),
                            DensityUtil.dip2px(context,100))
                    .into(holder.ivItemGoosListProductPic);

            // The label, then count and unit with no space between them, e.g. count 30 and unit 件
            // give 库存：30件.
            holder.tvItemGoosListProductInventory.setText("库存："+data.getStockCount()+data.getUnit());
            holder.tvItemGoosListProductName.setText(data.getTitle());

            holder.tvItemGoosListProductPrice.setText("￥"+ StringUtil.getPriceByFormat(data.getPrice(),2));

            // Each bind sets a new listener that replaces the one from the row this holder showed
            // before; position and data are fixed at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position,data);
                }
            });
        }
    }

    /**
     * Holds the four row views; the constructor has ButterKnife fill them by the ids in the
     * annotations.
     */
    class GoodsListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_item_goos_list_product_pic)
        ImageView ivItemGoosListProductPic;
        @BindView(R.id.tv_item_goos_list_product_name)
        TextView tvItemGoosListProductName;
        @BindView(R.id.tv_item_goos_list_product_price)
        TextView tvItemGoosListProductPrice;
        @BindView(R.id.tv_item_goos_list_product_inventory)
        TextView tvItemGoosListProductInventory;

        public GoodsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
