/*
 * Shows the goods lines of an order detail as RecyclerView rows. Each row has a picture, title,
 * SKU code, amount, quantity and a table of color/size/amount lines. onBindViewHolder first resets
 * whatever a recycled holder may still carry, then fills the row from the ShopArrayBean at its
 * position and appends table rows through loadTable. A row with four or more detail lines shows
 * three of them plus a More button. More appends the rest and swaps in Fewer, which trims the
 * table back to its first child and three lines. The table is shared by the bind and both button
 * handlers, so their child-index arithmetic depends on each other.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailsGoodsListAdapter extends RecyclerView.Adapter<TradeDetailsGoodsListAdapter.TradeDetailsGoodsListHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setDatas is ever called.
     */
    private List<OrdersDetailsEntity.ShopArrayBean> datas = new ArrayList<>();

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    public void setDatas(List<OrdersDetailsEntity.ShopArrayBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public TradeDetailsGoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the layout params apply, but not attached, because
        // RecyclerView attaches the holder's view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_details_inventory, parent, false);
        return new TradeDetailsGoodsListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TradeDetailsGoodsListHolder holder, int position) {
        // Reset first so a recycled holder never keeps the previous row's picture (or a load of it
        // still pending), texts, table rows (the header row at index 0 stays) or More/Fewer
        // buttons when this row has none.
        Picasso.with(holder.itemView.getContext()).cancelRequest(holder.ivTradeDetailsInventory);
        holder.ivTradeDetailsInventory.setImageResource(R.drawable.setting_logo);
        holder.tvTradeDetailsGoodsid.setText("");
        holder.tvTradeDetailsGoodsTitle.setText("");
        holder.llTradeDetailsInventoryTable.removeViews(1, holder.llTradeDetailsInventoryTable.getChildCount() - 1);
        holder.btnTradeDetailsInventoryMore.setVisibility(View.GONE);
        holder.btnTradeDetailsInventoryFewer.setVisibility(View.GONE);

        OrdersDetailsEntity.ShopArrayBean shopArrayBean = datas.get(position);
        String photo = shopArrayBean.getPhoto();
        final Context context = holder.itemView.getContext();
        // When StringUtil.isEmpty reports no photo, the placeholder set above stays in place.
        if (!StringUtil.isEmpty(photo)) {
            Picasso.with(context)
                    .load(photo)
                    .resize(DensityUtil.dip2px(context, 100), DensityUtil.dip2px(context, 100))
                    .into(holder.ivTradeDetailsInventory);
        }
        String skucode = shopArrayBean.getSkucode();
        // As with the photo, an empty skucode or title leaves the text cleared by the reset.
        if (!StringUtil.isEmpty(skucode)) {
            holder.tvTradeDetailsGoodsid.setText("货号：" + skucode);
        }
        String title = shopArrayBean.getTitle();
        if (!StringUtil.isEmpty(title)) {
            holder.tvTradeDetailsGoodsTitle.setText(title);
        }
        double amount = shopArrayBean.getAmount();
        holder.tvTradeDetailsPrice.setText("￥" + StringUtil.getPriceByFormat(amount, 2));
        int quantity = shopArrayBean.getQuantity();
        // Formats the quantity as text; for example, 12 becomes "X 12".
        holder.tvTradeDetailsQuantity.setText("X " + quantity);

        // 加载表格信息
        final List<OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean> shopDetailsArray = shopArrayBean.getShopDetailsArray();

        // 少于4条时全部显示，否则先显示前3条并显示查看更多
        if (shopDetailsArray.size() < 4) {
            // Three lines or fewer all go into the table, and both buttons stay hidden from the
            // reset. An empty list adds no rows at all.
            loadTable(holder, context, shopDetailsArray);
        } else {
            holder.btnTradeDetailsInventoryMore.setVisibility(View.VISIBLE);

            List<OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean> tmpShopDetailsArray = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean shopDetailsArrayBean = shopDetailsArray.get(i);
                tmpShopDetailsArray.add(shopDetailsArrayBean);
            }

            // 加载表格信息
            loadTable(holder, context, tmpShopDetailsArray);

            // Set again on each bind that reaches this branch, so the handler works on this holder
            // and this row's list.
            holder.btnTradeDetailsInventoryMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean> tmpShopDetailsArray = new ArrayList<OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean>();
                    for (int i = 3; i < shopDetailsArray.size(); i++) {
                        OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean shopDetailsArrayBean = shopDetailsArray.get(i);
                        tmpShopDetailsArray.add(shopDetailsArrayBean);
                    }
                    // 加载表格信息
                    loadTable(holder, context, tmpShopDetailsArray);
                    holder.btnTradeDetailsInventoryMore.setVisibility(View.GONE);
                    holder.btnTradeDetailsInventoryFewer.setVisibility(View.VISIBLE);
                }
            });

            holder.btnTradeDetailsInventoryFewer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int childCount = holder.llTradeDetailsInventoryTable.getChildCount();
                    holder.llTradeDetailsInventoryTable.removeViews(4, childCount - 4);
                    holder.btnTradeDetailsInventoryMore.setVisibility(View.VISIBLE);
                    holder.btnTradeDetailsInventoryFewer.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 动态向表格中添加子项
     */
    private void loadTable(TradeDetailsGoodsListHolder holder,
                           Context context,
                           List<OrdersDetailsEntity.ShopArrayBean.ShopDetailsArrayBean> shopDetailsArray) {
        // Rows are appended after whatever the table already holds. Nothing is removed here; the
        // bind clears the rows of a recycled holder first.
        for (int i = 0; i < shopDetailsArray.size(); i++) {
            // With no parent passed, the row root's layout_ attributes are ignored, and addView
            // gives the row the LinearLayout's default params.
            View tableRow = LayoutInflater.from(context).inflate(R.layout.item_trade_details_inventory_table, null);
            TextView tvColor = (TextView) tableRow.findViewById(R.id.iv_item_trade_details_inventory_table_color);
            TextView tvSize = (TextView) tableRow.findViewById(R.id.iv_item_trade_details_inventory_table_size);
            TextView tvTotal = (TextView) tableRow.findViewById(R.id.iv_item_trade_details_inventory_table_total);

            tvColor.setText(shopDetailsArray.get(i).getColor());
            tvSize.setText(shopDetailsArray.get(i).getSize());
            // Concatenating with "" turns this into a String call, so a numeric amount is shown as
            // text instead of being taken as a resource id by setText(int).
            tvTotal.setText(shopDetailsArray.get(i).getShopAmount() + "");
            holder.llTradeDetailsInventoryTable.addView(tableRow);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Non-static inner class. The adapter reads its annotated fields directly once
     * ButterKnife.bind has filled them from itemView.
     */
    class TradeDetailsGoodsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_trade_details_inventory)
        ImageView ivTradeDetailsInventory;
        @BindView(R.id.tv_trade_details_goods_title)
        TextView tvTradeDetailsGoodsTitle;
        @BindView(R.id.tv_trade_details_goodsid)
        TextView tvTradeDetailsGoodsid;
        @BindView(R.id.tv_trade_details_price)
        TextView tvTradeDetailsPrice;
        @BindView(R.id.ll_trade_details_inventory_table)
        LinearLayout llTradeDetailsInventoryTable;
        @BindView(R.id.tv_trade_details_goods_quantity)
        TextView tvTradeDetailsQuantity;
        @BindView(R.id.btn_trade_details_inventory_more)
        Button btnTradeDetailsInventoryMore;
        @BindView(R.id.btn_trade_details_inventory_fewer)
        Button btnTradeDetailsInventoryFewer;

        public TradeDetailsGoodsListHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each later bind uses the fields without
            // searching the view tree.
            ButterKnife.bind(this, itemView);
        }
    }
}
