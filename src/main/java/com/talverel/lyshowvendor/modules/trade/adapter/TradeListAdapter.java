/*
 * Shows trades as cards and turns taps into callbacks. Each bind resets the image, fills the card
 * from the TradeArrayBean at that position, and uses the status code to pick the status text and
 * action button. A card tap goes to the OnItemClickListener with the position and bean. A button
 * tap goes to OnTradeListBtnListener with the objectid, with the method chosen by status. Both
 * listeners need to be set before a tap arrives.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TradeListAdapter extends RecyclerView.Adapter<TradeListAdapter.TradeListViewHoler> {

    /**
     * Starts empty so getItemCount returns 0 and addDatas can append before any setDatas call.
     */
    private List<TradeAllEntity.TradeArrayBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnTradeListBtnListener onTradeListBtnListener;


    public void setOnTradeListBtnListener(OnTradeListBtnListener onTradeListBtnListener) {
        this.onTradeListBtnListener = onTradeListBtnListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TradeListViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list, parent, false);
        return new TradeListViewHoler(itemView);
    }

    @Override
    public void onBindViewHolder(final TradeListViewHoler holder, final int position) {

        // Reset to the placeholder, and cancel a load still pending, so a recycled card never
        // keeps or later gets the previous order's image.
        Picasso.with(holder.itemView.getContext()).cancelRequest(holder.ivTradeListPic);
        // The placeholder set here stays whenever the photo URL below is empty.
        holder.ivTradeListPic.setImageResource(R.drawable.goods_bg);

        final Context context = holder.itemView.getContext();

        holder.tvTradeListOrderName.setText(datas.get(position).getName());

        String statusStr = "";
        final int status = datas.get(position).getStatus();
        // Status 1 shows a button that leads to onDeliverGoodsClick, and status 2 one that leads
        // to onModifyPriceClick. Statuses 3, 5 and 6 hide the button. Any other code shows an
        // empty status and does not touch the button.
        switch (status) {
            case 1:
                statusStr = "待发货";

                // 设置按钮文字、显示
                holder.btnTradeList.setText("立即发货");
                holder.btnTradeList.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusStr = "待付款";
                holder.btnTradeList.setText("修改价格");
                holder.btnTradeList.setVisibility(View.VISIBLE);
                break;
            case 3:
                statusStr = "待收货";
                holder.btnTradeList.setVisibility(View.GONE);
                break;
            case 5:
                statusStr = "完成";
                holder.btnTradeList.setVisibility(View.GONE);
                break;
            case 6:
                statusStr = "已取消";
                holder.btnTradeList.setVisibility(View.GONE);
                break;
        }

        holder.tvTradeListOrderStatus.setText(statusStr);

        // 获取图片URL，并加载图片
        String photoUrl = datas.get(position).getPhoto();
        if (!StringUtil.isEmpty(photoUrl)) {
            // Picasso requires resize whenever centerCrop is used. Both sides get
            // DensityUtil.dip2px(context, 100), so the image fills a square without distortion.
            Picasso.with(context)
                    .load(photoUrl)
                    .centerCrop()
                    .resize(DensityUtil.dip2px(context, 100), DensityUtil.dip2px(context, 100))
                    .into(holder.ivTradeListPic);
        }
        holder.tvTradeListOrderNum.setText("订单号：" + datas.get(position).getObjectid());
        // Both counts must be integer types, because %d throws IllegalFormatConversionException
        // for anything else. For example, 3 and 12 give "共 3 种款式，12 件商品".
        holder.tvTradeListGoodsCount.setText(String.format("共 %d 种款式，%d 件商品", datas.get(position).getStyleNum(), datas.get(position).getShopNum()));
        double goodsAmount = datas.get(position).getGoodsAmount();
        holder.tvTradeListGoodsPrice.setText("￥" + StringUtil.getPriceByFormat(goodsAmount, 2));

        // Set again on each bind so the card reports the row it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position, datas.get(position));
            }
        });

        // The status captured at bind time picks the callback. For codes other than 1 and 2, a tap
        // calls nothing.
        holder.btnTradeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (status) {
                    case 1:
                        onTradeListBtnListener.onDeliverGoodsClick(datas.get(position).getObjectid());
                        break;
                    case 2:
                        onTradeListBtnListener.onModifyPriceClick(datas.get(position).getObjectid());
                        break;
                }
            }
        });
    }

    /**
     * Drops the current list and adopts the caller's list object itself, then redraws all rows.
     */
    public void setDatas(List<TradeAllEntity.TradeArrayBean> datas) {
        this.datas.clear();
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list. After setDatas that is the caller's own list object, so that
     * list grows as well.
     */
    public void addDatas(List<TradeAllEntity.TradeArrayBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it are not announced to the
     * RecyclerView.
     */
    public List<TradeAllEntity.TradeArrayBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Action-button callbacks; each one receives the trade's objectid as an int.
     */
    public interface OnTradeListBtnListener {
        void onDeliverGoodsClick(int objectId);

        void onModifyPriceClick(int objectId);
    }

    /**
     * ButterKnife.bind in the constructor fills the seven annotated fields once per holder.
     */
    class TradeListViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trade_list_order_name)
        TextView tvTradeListOrderName;
        @BindView(R.id.tv_trade_list_order_status)
        TextView tvTradeListOrderStatus;
        @BindView(R.id.iv_trade_list_pic)
        ImageView ivTradeListPic;
        @BindView(R.id.tv_trade_list_order_num)
        TextView tvTradeListOrderNum;
        @BindView(R.id.tv_trade_list_goods_count)
        TextView tvTradeListGoodsCount;
        @BindView(R.id.tv_trade_list_goods_price)
        TextView tvTradeListGoodsPrice;
        @BindView(R.id.btn_trade_list)
        Button btnTradeList;

        public TradeListViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
