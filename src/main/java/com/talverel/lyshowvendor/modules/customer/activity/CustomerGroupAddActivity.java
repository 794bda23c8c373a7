/*
 * Manages customer groups: it lists them, adds a typed name, and renames or deletes a group from
 * its row. The presenter reads the typed name through getGroupName and reports each result back
 * through SetGroupList and the add, delete and edit OK callbacks. Those callbacks change the
 * adapter's own list in place and then notify it, so the list changes only after the presenter
 * reports success. Row taps reach this activity through the adapter listener, which opens a rename
 * dialog or a delete confirmation before calling the presenter.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.DividerItemDecoration;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerGroupListAdapter;
import com.talverel.lyshowvendor.modules.customer.presenter.CustomerGroupAddPresenter;
import com.talverel.lyshowvendor.modules.customer.presenter.ICustomerGroupAddPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerGroupAddView;
import com.talverel.lyshowvendor.utils.Util;

import java.util.List;

public class CustomerGroupAddActivity extends AbsBaseActivity<ICustomerGroupAddPresenter> implements CustomerGroupAddView, CustomerGroupListAdapter.onCustomerGroupListItemListener {

    @BindView(R.id.et_customer_group_add_groupname)
    AppCompatEditText etCustomerGroupAddGroupname;
    @BindView(R.id.btn_customer_group_add)
    Button btnCustomerGroupAdd;
    @BindView(R.id.rl_customer_group_add_list)
    RecyclerView rlCustomerGroupAddList;

    private CustomerGroupListAdapter customerGroupListAdapter;

    @Override
    protected ICustomerGroupAddPresenter getPresenter() {
        return new CustomerGroupAddPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_customer_group_add;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.add_group;
    }

    @Override
    protected View getLoadingTargetView() {
        // No view is supplied as the base activity's loading target for this screen.
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The activity registers itself as the adapter's row listener, so the edit and delete taps
        // arrive in onEditClick and onDeleteClick. The list is vertical, with dividers.
        customerGroupListAdapter = new CustomerGroupListAdapter();
        customerGroupListAdapter.setOnCustomerGroupListItemListener(this);
        rlCustomerGroupAddList.setLayoutManager(new LinearLayoutManager(this));
        rlCustomerGroupAddList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rlCustomerGroupAddList.setAdapter(customerGroupListAdapter);
    }

    @OnClick(R.id.btn_customer_group_add)
    public void onClick() {
        // The presenter pulls the name through getGroupName; the keyboard is hidden after the
        // request starts.
        mPresenter.addCustomerGroup();
        Util.hideImm(this, etCustomerGroupAddGroupname);
    }

    @Override
    public String getGroupName() {
        // The name is trimmed, so a name of only spaces comes back empty.
        return etCustomerGroupAddGroupname.getText().toString().trim();
    }

    @Override
    public void SetGroupList(List<String> groups) {
        // A null list is ignored and the current rows stay.
        if (groups != null) {
            customerGroupListAdapter.setDatas(groups);
        }
    }

    @Override
    public void addCustomerGroupOK(String groupName) {
        // Appends to the adapter's own list even if the name is already present; if the adapter
        // has no list yet, nothing is added.
        List<String> datas = customerGroupListAdapter.getDatas();
        if (datas != null) {
            datas.add(groupName);
            customerGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteCustomerGroupOK(String groupName) {
        List<String> datas = customerGroupListAdapter.getDatas();
        if (datas != null) {
            // remove(Object) drops only the first equal entry; a name that is not in the list
            // leaves it unchanged.
            datas.remove(groupName);
            customerGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void editCustomerGroupOK(String oldGroupName, String newGroupName) {
        List<String> datas = customerGroupListAdapter.getDatas();
        if (datas != null) {
            // Replacing at the same index keeps the renamed group in its position in the list. An
            // old name no longer in the list changes nothing.
            int index = datas.indexOf(oldGroupName);
            if (index != -1) {
                datas.remove(index);
                datas.add(index, newGroupName);
            }
            customerGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEditClick(final String groupName) {
        // The field starts with the old name. Confirming sends the old name and the trimmed new
        // text to the presenter without checking whether they differ; cancel only closes the
        // dialog.
        final AppCompatEditText appCompatEditText = new AppCompatEditText(this);
        appCompatEditText.setText(groupName);
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("修改分组名称")
                .setView(appCompatEditText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.editCustomerGroup(groupName, appCompatEditText.getText().toString().trim());
                        Util.hideImm(CustomerGroupAddActivity.this, appCompatEditText);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
        alertDialog.show();
    }

    @Override
    public void onDeleteClick(final String groupName) {
        // The group is deleted only after the user confirms, and the list row goes away later in
        // deleteCustomerGroupOK.
        DialogHelper.showConfirmDialog(this, "警告", "确认删除分组：" + groupName + "?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteCustomerGroup(groupName);
            }
        });
    }

}
