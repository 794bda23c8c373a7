/*
 * Lets the user pick a bank name from a list fetched by BankNamesInteractor. On a successful
 * response, the names fill a ListView. Tapping a row returns that name under BANK_NAMES with
 * RESULT_OK and finishes. A failed result shows the server message and leaves the list empty.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BankNamesEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.BankNamesInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

import java.util.List;

/**
 * 银行的列表界面
 */

public class MyAccountBankNamesActivity extends AbsBaseActivity {

    @BindView(R.id.lv_bank_name_list)
    ListView lvBankNameList;
    /**
     * Intent extra key under which the chosen bank name is returned to the caller.
     */
    public static final String BANK_NAMES = "bankNames";

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_bank_name_list;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.banks_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        BankNamesInteractor bankNamesInteractor = new BankNamesInteractor(new Intetactor.Callback<ApiResponseEntity<BankNamesEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<BankNamesEntity> response) {
                if (response.getResult() == ConstantUtil.ResultCode.OK) {//获取成功
                    BankNamesEntity data = response.getData();
                    if (data != null) {
                        // Kept final so the click listener can map a tapped position back to the
                        // same list the adapter shows.
                        final List<String> bankNameArray = data.getBankNameArray();
                        // Each row inflates item_array_list and writes the name into its text view
                        // with id name.
                        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(MyAccountBankNamesActivity.this,R.layout.item_array_list,R.id.name,bankNameArray);
                        lvBankNameList.setAdapter(stringArrayAdapter);

                        // The listener is attached only after data arrives, so nothing can be
                        // picked before the list is filled.
                        lvBankNameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                // The position indexes bankNameArray directly, which is valid
                                // because the adapter is backed by that same list.
                                intent.putExtra(BANK_NAMES, bankNameArray.get(position));
                                setResult(Activity.RESULT_OK, intent);
                                finish();

                            }
                        });
                    }
                } else {
                    showMsg(response.getMessage());
                }
            }
        });
        bankNamesInteractor.execute();
    }
}
