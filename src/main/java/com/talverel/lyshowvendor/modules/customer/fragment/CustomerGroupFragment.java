/*
 * Shows customers grouped in an expandable list and offers messaging and calling for each
 * customer. initialize builds the CustomerGroupExpandableAdapter and its listeners.
 * setCustomerListDatas, part of CustomerGroupListView, feeds groups to that adapter and so works
 * only after initialize has run. A child tap forwards the customer id to the host activity. The
 * message and call swipe actions open a dialog for the customer's name and phone before sending an
 * SMS or starting a call.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerGroupExpandableAdapter;
import com.talverel.lyshowvendor.modules.customer.presenter.CustomerGroupPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerGroupListView;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.SMSUtils;

import java.util.List;

/**
 * 用户组页面
 */
public class CustomerGroupFragment extends AbsBaseFragment implements CustomerGroupListView {

    /**
     * Log tag for the message text written after sending an SMS.
     */
    public static final String TAG = "CustomerGroupFragment";

    @BindView(R.id.elv_customer_group)
    ExpandableListView elvCustomerGroup;
    @BindView(R.id.customer_group_container)
    LinearLayout customerGroupContainer;

    private CustomerGroupExpandableAdapter customerGroupExpandableAdapter;

    /**
     * A new presenter bound to this fragment as its CustomerGroupListView is created on every
     * call.
     */
    @Override
    protected Presenter getPresenter() {
        return new CustomerGroupPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_customer_group;
    }

    /**
     * Returned to the base class as the loading target: the container around the list.
     */
    @Override
    protected View getLoadingTargetView() {
        return customerGroupContainer;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        customerGroupExpandableAdapter = new CustomerGroupExpandableAdapter(getContext());
        elvCustomerGroup.setAdapter(customerGroupExpandableAdapter);
        customerGroupExpandableAdapter.setOnItemClickListener(new OnItemClickListener<AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean>() {
            @Override
            public void onItemClick(int position, AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean) {
                int customerId = customerArrayBean.getCustomerId();
                FragmentActivity activity = getActivity();
                // The customer id reaches the host only when the activity implements
                // CustomerGroupListener; otherwise the tap is ignored.
                if (activity != null && activity instanceof CustomerGroupListener) {
                    ((CustomerGroupListener) activity).onCustomerGroupChildClick(customerId);
                }
            }
        });
        customerGroupExpandableAdapter.setOnSwipeMenuListener(new CustomerGroupExpandableAdapter.OnSwipeMenuListener() {

            @Override
            public void onMessageClick(int position, AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean) {
                String name = customerArrayBean.getName();
                String phone = customerArrayBean.getPhone();
                sendSms(name, phone);
            }

            @Override
            public void onCallClick(int position, AllGroupCustomerEntity.CustomerGroupArrayBean.CustomerArrayBean customerArrayBean) {
                String name = customerArrayBean.getName();
                String phone = customerArrayBean.getPhone();
                call(name, phone);
            }
        });
    }

    /**
     * Builds a dialog around a six-line text box aligned to the top. Send passes the trimmed text
     * to SMSUtils.senMsg for the given phone, so an empty box is sent as an empty string, and
     * Cancel just closes the dialog.
     */
    private void sendSms(String name, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final EditText editText = new EditText(getContext());
        editText.setLines(6);
        editText.setGravity(Gravity.TOP);
        editText.setHint("编辑短信...");
        builder.setView(editText);
        builder.setTitle("发短信给 " + name);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("发送", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String content = editText.getText().toString().trim();
                SMSUtils.senMsg(getContext(), phone, content);
                LogUtil.d(TAG, "编辑的短信为:" + content);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Nothing is dialled until the user confirms; the number is put after tel: as given, and
     * ACTION_CALL places the call directly rather than opening the dialer.
     */
    private void call(String name, final String phone) {
        DialogHelper.showConfirmDialog(getContext(), "警告", "确定拨打电话给 " + name + "?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A failure to start the call, such as a missing call permission, is caught and
                // routed to showMsg.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    showMsg("拨打电话失败,请检查软件是否有拨打电话权限!");
                }
            }
        });
    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void setCustomerListDatas(List<AllGroupCustomerEntity.CustomerGroupArrayBean> datas) {
        // A null list is ignored, leaving the groups already shown in place.
        if (datas == null) {
            return;
        }
        customerGroupExpandableAdapter.setDatas(datas);
    }

    /**
     * Implemented by the host activity to receive the id of a tapped customer.
     */
    public interface CustomerGroupListener {
        void onCustomerGroupChildClick(int customerId);
    }
}
