/*
 * Binds AllCustomerEntity.CustomerInfoEntity items to the item_customer_list row through
 * AbsBaseAdapter, which supplies the ViewHolder and the list to bindDatas for each position. Each
 * row shows avatar, name and address. Customers are grouped under labels taken from
 * getCustomerType: a label shows only where the type differs from the previous item's type, so a
 * list sorted by type gets one label for each type. Each branch writes its view, so a recycled
 * row's label, name and address come from the current customer.
 */
package com.talverel.lyshowvendor.modules.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.modules.common.adapter.AbsBaseAdapter;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerListAdapter extends AbsBaseAdapter<AllCustomerEntity.CustomerInfoEntity>{
    public static final String TAG = CustomerListAdapter.class.getSimpleName();

    public CustomerListAdapter(Context context) {
        super(context, R.layout.item_customer_list);
    }

    @Override
    public void bindDatas(ViewHolder viewHolder, List<AllCustomerEntity.CustomerInfoEntity> datas, int position) {
        // With a null list the row is left as it was.
        if (null != datas) {

            TextView lable = (TextView) viewHolder.getView(R.id.tv_item_customer_lable);
            CircleImageView circleImageView = (CircleImageView) viewHolder.getView(R.id.iv_item_customer_logo);

            TextView tvUserNmae = (TextView) viewHolder.getView(R.id.tv_item_customer_username);
            TextView tvAddress = (TextView) viewHolder.getView(R.id.tv_item_customer_address);

            String headimgurl = datas.get(position).getHeadimgurl();
            if (!StringUtil.isEmpty(headimgurl)) {
                Picasso.with(circleImageView.getContext())
                        .load(headimgurl)
                        .into(circleImageView);
            } else {
                // A reused row drops the previous customer's picture and its pending load.
                Picasso.with(circleImageView.getContext()).cancelRequest(circleImageView);
                circleImageView.setImageResource(R.drawable.logo);
            }

            String name = datas.get(position).getName();
            if (!StringUtil.isEmpty(name)) {
                // The first item is compared with "", so it shows its label unless its type is
                // empty. Types A, A, B give label A on row 0, no label on row 1 and label B on row
                // 2. The previous item's type is used even when that item has no name.
                String currentNameFirst = datas.get(position).getCustomerType();
                String lastNameFirst = "";

                if (position > 0) {
                    LogUtil.d(TAG, "position:"+position);
                    lastNameFirst = datas.get(position-1).getCustomerType();
                }

                // show the section label only on the first item of each customer type
                if (!currentNameFirst.equals(lastNameFirst)) {
                    lable.setText(currentNameFirst);
                    lable.setVisibility(View.VISIBLE);
                } else {
                    lable.setVisibility(View.GONE);
                }

                tvUserNmae.setText(name);
            } else {
                // A customer without a name gets no label, and the reused row's old name is cleared.
                lable.setVisibility(View.GONE);
                tvUserNmae.setText("");
            }

            // Province and city are read for every item, named or not, so the address is written
            // or cleared on each bind.
            String province = datas.get(position).getProvince();
            String city = datas.get(position).getCity();
            // The address is written only when both province and city are non-empty; otherwise it
            // is cleared.
            if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)) {
                tvAddress.setText( province + " · "+ city );
            } else {
                tvAddress.setText("");
            }

        }
    }
}
