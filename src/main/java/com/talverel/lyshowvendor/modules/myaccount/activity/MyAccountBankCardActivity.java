/*
 * Shows the vendor's bound bank card. initialize runs BankMaterialInteractor once, and its
 * callback picks one of two panels. Result OK shows the card-info panel, with the bank icon and
 * card number. Result 3 shows the add-card panel. Any other result shows the server message.
 * Tapping the add row opens the bind-card screen through the base class's navigator and closes
 * this screen.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountBankMaterialEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.BankMaterialInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 我的银行卡界面
 */

public class MyAccountBankCardActivity extends AbsBaseActivity {


    /**
     * This row is also the click target of onClick below, through the binding class.
     */
    @BindView(R.id.rl_my_bank_card_add)
    RelativeLayout rlMyBankCardAdd;
    @BindView(R.id.tv_my_bank_card_number)
    TextView tvMyBankCardNumber;
    @BindView(R.id.ll_add_bankcard)
    LinearLayout llAddBankcard;
    @BindView(R.id.ll_bankcard_info)
    LinearLayout llBankcardInfo;
    @BindView(R.id.bank_ico)
    ImageView bankIco;

    /**
     * Returns null, because this screen creates and runs its own interactor in initialize.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_my_bank_card;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.my_bank_card;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The request is built and started once per call. Every view change happens inside the
     * callback, so the panels keep their layout defaults until a response arrives.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        //获取数据
        BankMaterialInteractor bankMaterialInteractor = new BankMaterialInteractor(new Intetactor.Callback<ApiResponseEntity<MyAccountBankMaterialEntity>>() {

            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountBankMaterialEntity> response) {
                // The panels are switched before the null check on data. An OK response with no
                // data therefore shows the info panel with the layout's own icon and number text.
                if (response.getResult() == ConstantUtil.ResultCode.OK) {//成功
                    llAddBankcard.setVisibility(View.GONE);
                    llBankcardInfo.setVisibility(View.VISIBLE);
                    MyAccountBankMaterialEntity data = response.getData();
                    if (data != null) {
                        String bankName = data.getBankName();
                        String bankNum = data.getBankNum();

                        // The icon is picked by exact match on the bank code ("abc" in either
                        // case). An unlisted code leaves whatever icon the layout sets.
                        if (!StringUtil.isEmpty(bankName)) {
                            if (bankName.equalsIgnoreCase("abc")) {
                                bankIco.setImageResource(R.drawable.abc);
                            } else if (bankName.equals("BOC")) {
                                bankIco.setImageResource(R.drawable.boc);
                            } else if (bankName.equals("BOCO")) {
                                bankIco.setImageResource(R.drawable.boco);
                            } else if (bankName.equals("CCB")) {
                                bankIco.setImageResource(R.drawable.ccb);
                            } else if (bankName.equals("CEB")) {
                                bankIco.setImageResource(R.drawable.ceb);
                            } else if (bankName.equals("CIB")) {
                                bankIco.setImageResource(R.drawable.cib);
                            } else if (bankName.equals("CMBC")) {
                                bankIco.setImageResource(R.drawable.cmbc);
                            } else if (bankName.equals("CMBCHINA")) {
                                bankIco.setImageResource(R.drawable.cmbchina);
                            } else if (bankName.equals("ECITIC")) {
                                bankIco.setImageResource(R.drawable.ecitic);
                            } else if (bankName.equals("GDB")) {
                                bankIco.setImageResource(R.drawable.gdb);
                            } else if (bankName.equals("ICBC")) {
                                bankIco.setImageResource(R.drawable.icbc);
                            } else if (bankName.equals("SPDB")) {
                                bankIco.setImageResource(R.drawable.spdb);
                            }
                        }

                        // The number is shown exactly as received. A null or empty value leaves
                        // the layout's text in place.
                        if (!StringUtil.isEmpty(bankNum))
                            tvMyBankCardNumber.setText(bankNum);

                    }
                } else if (response.getResult() == 3) {
                    llBankcardInfo.setVisibility(View.GONE);
                    llAddBankcard.setVisibility(View.VISIBLE);

                } else {
                    // For any other result, neither panel is touched. Only the server's message is
                    // shown.
                    showMsg(response.getMessage());
                }
            }
        });
        // Starts the request. The callback above handles the response when it completes.
        bankMaterialInteractor.execute();
    }


    /**
     * Opens the bind-card screen, then finishes this one, dropping it from the back stack. The
     * next visit runs initialize again and reloads the card.
     */
    @OnClick(R.id.rl_my_bank_card_add)
    public void onClick() {
        navigator.toBindBankCard(this);
        finish();
    }
}
