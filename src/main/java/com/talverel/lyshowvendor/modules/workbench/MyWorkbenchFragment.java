/*
 * Fills the workbench screen from two independent server calls started in initialize: one for the
 * shop header, order counts, fans and sales, one for the visitor series drawn as a line chart.
 * Each call answers through its own callback, which checks the view is still bound before touching
 * it, so the two may finish in any order. The header call also keeps logo, name and city for the
 * share button. Every click goes to the host through MyWorkbenchListener, captured in onAttach and
 * dropped in onDetach; without such a host, clicks do nothing and a token error is ignored.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.workbench.MyWorkBenchGetIndexInteractor;
import com.talverel.lyshowvendor.interactor.workbench.MyWorkBenchVisitorInteractor;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.SharedUtil;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 工作台：店铺信息、订单计数、粉丝、访客（30天折线图）和销售额。点击交给宿主的 MyWorkbenchListener。
 */
public class MyWorkbenchFragment extends AbsBaseFragment {

    @BindView(R.id.iv_workbench_logo)
    ImageView ivWorkbenchLogo;
    @BindView(R.id.tv_workbench_name)
    TextView tvWorkbenchName;
    @BindView(R.id.tv_workbench_address)
    TextView tvWorkbenchAddress;
    @BindView(R.id.tv_workbench_deliver_count)
    TextView tvWorkbenchDeliverCount;
    @BindView(R.id.tv_workbench_pay_count)
    TextView tvWorkbenchPayCount;
    @BindView(R.id.tv_workbench_receipt_count)
    TextView tvWorkbenchReceiptCount;
    @BindView(R.id.tv_workbench_subscribe_count)
    TextView tvWorkbenchSubscribeCount;
    @BindView(R.id.tv_workbench_visitor_count)
    TextView tvWorkbenchVisitorCount;
    @BindView(R.id.line_chart_workbench_visitor)
    LineChartView lineChartWorkbenchVisitor;
    @BindView(R.id.tv_workbench_sales_amount)
    TextView tvWorkbenchSalesAmount;

    /**
     * The host activity, when it implements MyWorkbenchListener.
     */
    private MyWorkbenchListener listener;

    /**
     * Shop logo, name and city from the last index answer, passed on when sharing.
     */
    private String logo;
    private String name;
    private String city;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null rather than failing.
        if (context instanceof MyWorkbenchListener) {
            listener = (MyWorkbenchListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a callback or click after detaching cannot reach the old activity.
        listener = null;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_my_workbench;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {
        // Both requests start at once and are not chained; neither waits for the other.
        loadIndex();
        loadVisitor();
    }

    private void loadIndex() {
        MyWorkBenchGetIndexInteractor indexInteractor = new MyWorkBenchGetIndexInteractor(new Intetactor.Callback<ApiResponseEntity<WorkbenchIndexEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<WorkbenchIndexEntity> response) {
                // null: no user is stored. A null field: the view is already gone.
                if (response == null || tvWorkbenchName == null) {
                    return;
                }
                if (response.getResult() == ConstantUtil.ResultCode.OK) {
                    // An OK answer with no data changes nothing on screen.
                    if (response.getData() != null) {
                        setIndex(response.getData());
                    }
                } else if (response.getResult() == ConstantUtil.ResultCode.UserTokenErro) {
                    // A token error asks the host to log in again instead of showing a message;
                    // with no host nothing happens.
                    if (listener != null) {
                        listener.onRestLogin();
                    }
                } else {
                    showMsg(response.getMessage());
                }
            }
        });
        indexInteractor.execute();
    }

    private void loadVisitor() {
        MyWorkBenchVisitorInteractor visitorInteractor = new MyWorkBenchVisitorInteractor(new Intetactor.Callback<ApiResponseEntity<WorkbenchMyVisitorEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<WorkbenchMyVisitorEntity> response) {
                // Same guard as in loadIndex, tested on the chart that this callback draws into.
                if (response == null || lineChartWorkbenchVisitor == null) {
                    return;
                }
                // Any failure here is silent: no message is shown, and the chart keeps whatever it
                // had.
                if (response.getResult() == ConstantUtil.ResultCode.OK && response.getData() != null
                        && response.getData().getVisitorArray() != null) {
                    setVisitors(response.getData().getVisitorArray());
                }
            }
        });
        visitorInteractor.execute();
    }

    private void setIndex(WorkbenchIndexEntity data) {
        // Stored before the empty checks, so sharing later gets these values even when they are
        // empty or null.
        logo = data.getLogo();
        name = data.getShopName();
        city = data.getCity();

        // An empty name leaves the previous text in place rather than clearing it.
        if (!StringUtil.isEmpty(name)) {
            tvWorkbenchName.setText(name);
        }
        // An empty logo keeps whatever image the view already shows.
        if (!StringUtil.isEmpty(logo)) {
            Picasso.with(getContext()).load(logo).fit().centerCrop().into(ivWorkbenchLogo);
        }
        String province = data.getProvince();
        // Missing parts become empty strings: province "A" with no city gives "A ", trimmed to
        // "A"; neither gives " ", trimmed to an empty label.
        String place = (StringUtil.isEmpty(province) ? "" : province) + " " + (StringUtil.isEmpty(city) ? "" : city);
        tvWorkbenchAddress.setText(place.trim());

        // Concatenation picks setText(CharSequence); a bare int would be read as a resource id.
        tvWorkbenchDeliverCount.setText("" + data.getDeliverCount());
        tvWorkbenchPayCount.setText("" + data.getPaysCount());
        tvWorkbenchReceiptCount.setText("" + data.getReceiptConut());
        tvWorkbenchSubscribeCount.setText("" + data.getSubscribeCount());
        tvWorkbenchVisitorCount.setText("" + data.getVisitorCount());
        tvWorkbenchSalesAmount.setText("￥" + StringUtil.getPriceByFormat(data.getSalesamount(), 2));
    }

    /**
     * Entry i becomes point x=i with its visitor count, labelled with its day, in the order given.
     */
    private void setVisitors(List<WorkbenchMyVisitorEntity.VisitorEntity> visitorArray) {
        List<PointValue> pointValues = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();

        // An empty list yields an empty chart with no points or labels.
        for (int i = 0; i < visitorArray.size(); i++) {
            WorkbenchMyVisitorEntity.VisitorEntity visitor = visitorArray.get(i);
            pointValues.add(new PointValue(i, visitor.getVisitorNum()));
            axisValues.add(new AxisValue(i).setLabel(visitor.getDaily()));
        }

        // Straight segments joined at circle markers, each point labelled with its count, and no
        // fill under the line.
        Line line = new Line(pointValues)
                .setColor(0xffff7171)
                .setShape(ValueShape.CIRCLE)
                .setCubic(false)
                .setFilled(false)
                .setHasPoints(true)
                .setHasLabels(true);

        List<Line> lines = new ArrayList<Line>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        // The X axis shows the day labels built above, tilted; the Y axis gets no explicit values,
        // only grid lines.
        Axis axisX = new Axis()
                .setHasTiltedLabels(true)
                .setValues(axisValues)
                .setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // Sets the chart's data in one call, after the line and both axes are complete.
        lineChartWorkbenchVisitor.setLineChartData(data);
    }

    @OnClick({R.id.ll_workbench_wait_deliver, R.id.ll_workbench_wait_pay, R.id.ll_workbench_wait_receive,
            R.id.tv_workbench_trade_manager, R.id.ll_workbench_follow_me, R.id.btn_workbench_share, R.id.tv_workbench_my_shop})
    public void onClick(View view) {
        // No host listener means every tap here is ignored.
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_workbench_wait_deliver:
                listener.onWaitdDliveryClick();
                break;
            case R.id.ll_workbench_wait_pay:
                listener.onWaitPaymentClick();
                break;
            case R.id.ll_workbench_wait_receive:
                listener.onWaitReceClick();
                break;
            case R.id.tv_workbench_trade_manager:
                listener.onTradManagerClick();
                break;
            case R.id.ll_workbench_follow_me:
                listener.onFollowMeClick();
                break;
            case R.id.btn_workbench_share:
                // Passes the values from the last index answer; before it arrives, all three are
                // null.
                listener.onShardClick(logo, name, city);
                break;
            case R.id.tv_workbench_my_shop:
                // The shop page needs the stored user id; without one there is no page to open.
                int userId = SharedUtil.getInt("userId", -1);
                // Falls back to -1 when the key is absent; in that case the tap has no effect at
                // all.
                if (userId != -1) {
                    // The stored id is appended to the page address, which opens under the given
                    // title.
                    listener.onToWebViewClick("我的店铺", "https://shop.example/brand_detail?userId=" + userId);
                }
                break;
        }
    }

    /**
     * Implemented by the host activity, which turns each click into navigation.
     */
    public interface MyWorkbenchListener {
        void onWaitdDliveryClick();

        void onWaitPaymentClick();

        void onWaitReceClick();

        void onTradManagerClick();

        /**
         * Receives logo URL, shop name and city, any of which may be null.
         */
        void onShardClick(String logourl, String name, String cityName);

        void onToWebViewClick(String title, String url);

        void onFollowMeClick();

        /**
         * Called when the index answer reports a token error.
         */
        void onRestLogin();
    }
}
