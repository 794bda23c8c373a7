/*
 * Runs a two-tab screen that switches a child container between the customer list and the customer
 * group fragments, with the radio buttons as tabs and pageIndex holding the selected tab.
 * pageIndex is saved in onSaveInstanceState and read back in initialize, which then re-selects
 * that tab by simulating a click on its radio button. The add button acts according to the tab: on
 * the group tab it asks the host activity to add a group, and on the customer tab it opens a
 * drop-down menu whose two choices are forwarded to the host through CustomerManagerListener. The
 * menu is dismissed in onPause.
 */
package com.talverel.lyshowvendor.modules.customer.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.LogUtil;

public class CustomerManagerFragment extends AbsBaseFragment {

    public static final String TAG = "CustomerManagerFragment";
    @BindView(R.id.rb_customer_manager_customer)
    RadioButton rbCustomerListCustomer;
    @BindView(R.id.rb_customer_manager_group)
    RadioButton rbCustomerListGroup;
    @BindView(R.id.rg_customer_manager)
    RadioGroup rgCustomerList;
    @BindView(R.id.fl_customer_manager_container)
    FrameLayout flCustomerManagerContainer;
    @BindView(R.id.btn_ustomer_manager_add)
    ImageButton btnUstomerManagerAdd;

    /**
     * 0 means the customer list tab and 1 the group tab. The value indexes both the tag array in
     * initialize and the radio group's children, so the radio buttons must stay in that order.
     */
    private int pageIndex = 0;
    /**
     * Holds the most recently opened add menu so onPause can dismiss it. Each new menu replaces
     * the one before.
     */
    private PopupWindow popupWindow;

    @Override
    protected Presenter getPresenter() {
        // There is no presenter; this fragment only switches child fragments and forwards clicks.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_customer_manager;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("pageIndex", 0);
            // Finds the restored child by its class name used as tag. For example, pageIndex 1
            // picks the tag of CustomerGroupFragment.
            String[] tags = {CustomerListFragment.class.getName(), CustomerGroupFragment.class.getName()};
            LogUtil.d(TAG, "上次打开的界面：" + pageIndex);
            showFragment(R.id.fl_customer_manager_container, getChildFragmentManager().findFragmentByTag(tags[pageIndex]).getClass());
        }
        // Clicking the radio button at pageIndex checks it and also runs onClick, which sets
        // pageIndex and shows the matching fragment. On a fresh start this selects the customer
        // list.
        rgCustomerList.getChildAt(pageIndex).performClick();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("pageIndex", pageIndex);
    }

    @OnClick({R.id.rb_customer_manager_customer, R.id.rb_customer_manager_group, R.id.btn_ustomer_manager_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_customer_manager_customer:
                pageIndex = 0;
                showCustomerList();
                break;
            case R.id.rb_customer_manager_group:
                pageIndex = 1;
                showCustomerGroup();
                break;
            case R.id.btn_ustomer_manager_add:
                if (pageIndex == 1) {
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof CustomerManagerListener) {
                        ((CustomerManagerListener) activity).onAddCustomerGroupClick();
                    }
                } else if (pageIndex == 0) {
                    showAddCustomerMenu();
                }
                break;
        }
    }

    private void showAddCustomerMenu() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popupwindow_add_customer, null);

        LinearLayout llAddCustomerAddressBook = (LinearLayout) popupView.findViewById(R.id.ll_addcustomer_address_book);
        LinearLayout llAddCustomerCustom = (LinearLayout) popupView.findViewById(R.id.ll_addcustomer_custom);

        llAddCustomerAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof CustomerManagerListener) {
                    ((CustomerManagerListener) activity).onAddCustomerByContactsClick();
                }
                LogUtil.d(TAG, "从通讯录添加");
            }
        });
        llAddCustomerCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof CustomerManagerListener) {
                    ((CustomerManagerListener) activity).onAddCustomerByCustomClick();
                }
                LogUtil.d(TAG, "自定义添加");
            }
        });

        // Width is 150dp converted to pixels and height wraps the content. Passing true makes the
        // window focusable, so a touch outside it or the back key closes it.
        popupWindow = new PopupWindow(popupView, DensityUtil.dip2px(getContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background is set so a touch outside can dismiss the window on older
        // platforms.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Drops the menu below the add button, shifted 10dp to the right.
        popupWindow.showAsDropDown(btnUstomerManagerAdd, DensityUtil.dip2px(getContext(), 10), 0);

    }

    private void showCustomerGroup() {
        showFragment(R.id.fl_customer_manager_container, CustomerGroupFragment.class);
    }

    private void showCustomerList() {
        showFragment(R.id.fl_customer_manager_container, CustomerListFragment.class);
    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismisses the menu so it does not outlive the paused fragment. The field is null until
        // the menu has been opened once.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The host activity implements this to handle the three add actions. Without it those taps do
     * nothing beyond logging.
     */
    public interface CustomerManagerListener {
        void onAddCustomerGroupClick();

        void onAddCustomerByContactsClick();

        void onAddCustomerByCustomClick();
    }
}
