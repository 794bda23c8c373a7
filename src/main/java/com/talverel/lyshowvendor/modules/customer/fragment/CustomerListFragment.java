/*
 * Shows the customer list as a pull-to-refresh list with a search box in its header, and acts as
 * the view for a presenter that supplies rows through setCustomersData or reports an empty result
 * through showNoCustomer. Pulling to refresh calls the presenter. setCustomersData stores the full
 * list in customerInfoEntitys, and each edit of the search box filters that list by name prefix or
 * restores it when the box is cleared. Row taps go to the host activity through
 * CustomerListListener, and the swipe-menu buttons open an SMS dialog or a call confirmation for
 * the row's phone number.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.DividerItemDecoration;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.customer.activity.CustomerAddActivity;
import com.talverel.lyshowvendor.modules.customer.adapter.CustomerListRecyclerViewAdapter;
import com.talverel.lyshowvendor.modules.customer.presenter.CustomerListPresenter;
import com.talverel.lyshowvendor.modules.customer.presenter.ICustomerListPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerListView;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.SMSUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerListFragment extends AbsBaseFragment<ICustomerListPresenter> implements CustomerListView {
    public static final String TAG = "CustomerListFragment";
    @BindView(R.id.customer_list_cantainer)
    LinearLayout customerListCantainer;
    @BindView(R.id.rv_customer_list)
    XRecyclerView rvCustomerList;

    /**
     * Not bound by annotation like the two fields above. initialize looks it up inside the
     * inflated search header, so it stays null until initialize has run.
     */
    EditText etCustomerListSeach;
    /**
     * Full, unfiltered list from the last non-null setCustomersData. The search filter always
     * reads from it and never writes to it. It starts empty, so a search before data arrives shows
     * no rows.
     */
    private List<AllCustomerEntity.CustomerInfoEntity> customerInfoEntitys = new ArrayList<>();
    private CustomerListRecyclerViewAdapter customerListRecyclerViewAdapter;

    @Override
    protected ICustomerListPresenter getPresenter() {
        // The presenter receives this fragment as its view and calls setCustomersData or
        // showNoCustomer on it.
        return new CustomerListPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_customer_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return customerListCantainer;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        // Inflated without a parent because it is added as a list header rather than into a layout
        // container.
        View searchBox = LayoutInflater.from(getContext()).inflate(R.layout.layout_seach_box, null);
        rvCustomerList.addHeaderView(searchBox);
        // This lookup must come after the inflation, since the search field lives in the header
        // and not in the fragment layout.
        etCustomerListSeach = ButterKnife.findById(searchBox, R.id.at_customer_list_seach);

        customerListRecyclerViewAdapter = new CustomerListRecyclerViewAdapter();

        rvCustomerList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCustomerList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        rvCustomerList.setAdapter(customerListRecyclerViewAdapter);
        // Only pull-to-refresh is active, and it routes to the presenter's onRefresh.
        rvCustomerList.setLoadingMoreEnabled(false);
        rvCustomerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });

        customerListRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<AllCustomerEntity.CustomerInfoEntity>() {
            @Override
            public void onItemClick(int position, AllCustomerEntity.CustomerInfoEntity customerInfoEntity) {
                FragmentActivity activity = getActivity();
                // The instanceof test is also false when the fragment is detached and getActivity
                // returns null, so the tap is then ignored.
                if (activity instanceof CustomerListListener) {
                    ((CustomerListListener) activity).onCustomerListItemClick(customerInfoEntity.getCustomerId());
                }
            }
        });

        customerListRecyclerViewAdapter.setOnSwipeMenuListener(new CustomerListRecyclerViewAdapter.OnSwipeMenuListener() {
            @Override
            public void onMessageClick(int position, AllCustomerEntity.CustomerInfoEntity infoEntity) {
                final String phone = infoEntity.getPhone();
                String name = infoEntity.getName();

                sendSms(name, phone);
            }

            @Override
            public void onCallClick(int position, AllCustomerEntity.CustomerInfoEntity infoEntity) {
                final String phone = infoEntity.getPhone();
                String name = infoEntity.getName();
                call(name, phone);
            }
        });

        etCustomerListSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the stored full list again instead of filtering.
                if (TextUtils.isEmpty(s.toString())) {
                    customerListRecyclerViewAdapter.setDatas(customerInfoEntitys);
                } else {
                    List<AllCustomerEntity.CustomerInfoEntity> newDatas = new ArrayList<>();

                    // Keeps entries whose name starts with the query, compared case-sensitively.
                    // For example, the query "Li" keeps "Lin" and "Li" but not "li" or "L". Names
                    // shorter than the query are skipped before substring is called, so substring
                    // never goes out of range.
                    for (int i = 0; i < customerInfoEntitys.size(); i++) {
                        String name = customerInfoEntitys.get(i).getName();
                        int slength = s.length();
                        if (name.length() >= slength) {
                            String substring = name.substring(0, slength);
                            if (TextUtils.equals(s, substring)) {
                                newDatas.add(customerInfoEntitys.get(i));
                            }
                        }
                    }

                    // The filtered result is a new list, so customerInfoEntitys stays whole for
                    // the next query.
                    customerListRecyclerViewAdapter.setDatas(newDatas);
                }

                // Focus is requested for the search box after every edit, whether or not it
                // filtered, so the box remains the focused field while the rows are replaced.
                etCustomerListSeach.setFocusable(true);
                etCustomerListSeach.setFocusableInTouchMode(true);

                etCustomerListSeach.requestFocus();
                etCustomerListSeach.requestFocusFromTouch();
            }
        });
    }

    /**
     * Builds a dialog with a six-line text field. On send, the trimmed text is passed with the
     * phone number to SMSUtils.senMsg and logged; on cancel the dialog only closes. A blank
     * message is still passed on.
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
     * After the user confirms, starts an ACTION_CALL intent for "tel:" plus the phone number. Any
     * exception from building or starting the intent, such as a missing call permission, is caught
     * and reported through showMsg instead of crashing.
     */
    private void call(String name, final String phone) {
        DialogHelper.showConfirmDialog(getContext(), "警告", "确定拨打电话给 " + name + "?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    /**
     * Ends the refresh indicator first so it stops even for null data. For null, the adapter keeps
     * its old rows and the stored list stays as it was.
     */
    @Override
    public void setCustomersData(List<AllCustomerEntity.CustomerInfoEntity> datas) {
        rvCustomerList.refreshComplete();
        if (datas != null) {
            this.customerInfoEntitys = datas;
            rvCustomerList.setVisibility(View.VISIBLE);
            customerListRecyclerViewAdapter.setDatas(datas);
        }
    }

    @Override
    public void showNoCustomer() {
        // Inflates a fresh no-customer layout on each call. Its button opens CustomerAddActivity,
        // and the layout is handed to varyViewHelper from the base class to be shown.
        View noCustomerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_customer, null);

        Button addCustomer = (Button) noCustomerView.findViewById(R.id.btn_add_customer);
        addCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CustomerAddActivity.class));
            }
        });
        varyViewHelper.showLayout(noCustomerView);
    }

    /**
     * The host activity implements this to receive the customer id of a tapped row. Without it,
     * row taps do nothing.
     */
    public interface CustomerListListener {
        void onCustomerListItemClick(int customerId);
    }
}
