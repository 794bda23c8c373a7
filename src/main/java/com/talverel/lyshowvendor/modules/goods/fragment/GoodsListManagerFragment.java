/*
 * Shows the vendor's goods in a pull-to-refresh list under a drop-down with three filter tabs:
 * category, style and time order. The fragment is the presenter's GoodsListView. initialize builds
 * the filter lists, the goods list with a total header and an empty view, and puts them into
 * dropDownMenu; setStyle and setCls fill two of the lists later. Picking a filter stores it in
 * style, cls or updateTime and has the presenter reload, and the answers come back through
 * setGoodList, addGoodList and setGoodsTotal. Tapping a row opens the details screen, and a
 * deletion reported back removes that row.
 */
package com.talverel.lyshowvendor.modules.goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;
import com.talverel.lyshowvendor.modules.common.DividerItemDecoration;
import com.talverel.lyshowvendor.modules.common.OnItemClickListener;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.goods.activity.GoodsDetailsActivity;
import com.talverel.lyshowvendor.modules.goods.adapter.GirdDropDownAdapter;
import com.talverel.lyshowvendor.modules.goods.adapter.GoodsListAdapter;
import com.talverel.lyshowvendor.modules.goods.presenter.GoodsListPresenter;
import com.talverel.lyshowvendor.modules.goods.presenter.IGoodsListPresenter;
import com.talverel.lyshowvendor.modules.goods.view.GoodsListView;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品管理
 *
 */
public class GoodsListManagerFragment extends AbsBaseFragment<IGoodsListPresenter> implements GoodsListView {

    /**
     * Log tag for the filter selection messages.
     */
    public final static String TAG = "GoodsList";


    /**当前筛选条件：风格、更新时间、分类*/
    private String style = "all";
    /**
     * The chosen time order, its row in the time drop-down: 0 时间顺序, 1 时间倒序. Sent with every
     * filter reload.
     */
    private int updateTime = 0;
    /**
     * Chosen category id; 0 matches the 不限 entry that setCls puts first, and -1 stops the style
     * and category lists from asking for a reload.
     */
    private int cls = 0;


    //listview,作为popupmenu的视图
    private ListView styleView, clsView;
    //styleview的适配器
    private GirdDropDownAdapter styleAdapter,clsAdapter;
    //排序列表的适配器
    private GirdDropDownAdapter timeAdapter;
    //商品列表适配器
    private GoodsListAdapter listAdapter;
    /**
     * Tab titles in the same order as popupViews; entries 0 and 1 also restore a tab's title when
     * its 不限 row is picked.
     */
    private String tabs[] = {"全部分类", "全部风格", "更新时间"};

    //打开商品详情的请求码
    public static final int DETAIL_GOODS = 500;


    /**
     * Order matters: DropDownMenu pairs each view with the tab title at the same index, so
     * category, style, then time.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Built in code in initialize, not bound from the layout; the list and the empty view swap
     * visibility so only one is on screen.
     */
    private XRecyclerView rvFraGoodsManagerList;
    private TextView toTalLable;
    private View noGoosView;

    @Override
    protected IGoodsListPresenter getPresenter() {
        return new GoodsListPresenter(this);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fra_goods_manage;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {


        // 分类全部内容为一个listview,动态生成
        clsView = new ListView(getContext());
        // The category and style lists start empty; setCls and setStyle give them rows and click
        // listeners once the presenter has the data.
        clsAdapter = new GirdDropDownAdapter(getContext());
        clsView.setDividerHeight(0);
        clsView.setAdapter(clsAdapter);

        //风格...
        styleView = new ListView(getContext());
        styleAdapter = new GirdDropDownAdapter(getContext());
        styleView.setDividerHeight(0);
        styleView.setAdapter(styleAdapter);


        //排序
        final ArrayList<String> strings = new ArrayList<>();
        strings.add("时间顺序");
        strings.add("时间倒序");
        final ListView timeView = new ListView(getContext());
        timeAdapter = new GirdDropDownAdapter(getContext());
        timeAdapter.setList(strings);
        timeView.setDividerHeight(0);
        timeView.setAdapter(timeAdapter);
        // Marks the chosen order and shows it as the tab title; a new order has the presenter
        // switch its order and reload.
        timeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking the order already in force skips the reload, but the check mark, title
                // and menu still update.
                if (position != updateTime) {
                    updateTime = position;
                    mPresenter.onUpdateTimeSort();
                }
                timeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(timeAdapter.getList().get(position));
                dropDownMenu.closeMenu();
            }
        });

        //init popupviews
        popupViews.add(clsView);
        popupViews.add(styleView);
        popupViews.add(timeView);

        listAdapter = new GoodsListAdapter();
        listAdapter.setOnItemClickListener(new OnItemClickListener<GoodsListEntity.GoodsEntity>() {
            @Override
            public void onItemClick(int position, GoodsListEntity.GoodsEntity data) {
                // Passes the tapped item's id, photo, price and title; the result comes back in
                // onActivityResult under DETAIL_GOODS.
                Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);

                intent.putExtra("goodsId", data.getId());
                intent.putExtra("logoUrl", data.getPhoto());
                intent.putExtra("price", data.getPrice());
                intent.putExtra("title", data.getTitle());

                startActivityForResult(intent, DETAIL_GOODS);
            }


        });


        // Holds the goods list and the empty view side by side; both fill the parent and
        // visibility decides which one shows.
        LinearLayout contentViews = new LinearLayout(getContext());
        contentViews.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //goodsList
        rvFraGoodsManagerList = new XRecyclerView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rvFraGoodsManagerList.setLayoutParams(params);

        //初始化headerview 并显示商品总数量
        toTalLable = new TextView(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toTalLable.setLayoutParams(layoutParams);
        toTalLable.setTextColor(getResources().getColor(R.color.colorTextSub));
        toTalLable.setPadding(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5));

        // The total label sits above the rows as a header, and setGoodsTotal fills it.
        rvFraGoodsManagerList.addHeaderView(toTalLable);

        rvFraGoodsManagerList.setAdapter(listAdapter);
        rvFraGoodsManagerList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFraGoodsManagerList.addItemDecoration(new DividerItemDecoration(getContext(),LinearLayoutManager.VERTICAL));
        rvFraGoodsManagerList.setRefreshProgressStyle(22);
        // Pulling down asks the presenter for a fresh first page and scrolling to the end asks for
        // the next one; the answers arrive in setGoodList and addGoodList.
        rvFraGoodsManagerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore();
            }
        });

        // Hidden until setGoodList brings a non-empty page; the inflated empty view stays visible,
        // so it shows first.
        rvFraGoodsManagerList.setVisibility(View.GONE);

        //noGoodsView
        noGoosView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_goods,null);
        // The empty view was inflated without a parent, so its layout params are set here.
        ViewGroup.LayoutParams noGoodsParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noGoosView.setLayoutParams(noGoodsParams);

        Button btnRresh = (Button) noGoosView.findViewById(R.id.btn_no_goods_fresh);
        btnRresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from the start through the presenter's init.
                mPresenter.init();
            }
        });


        // 将视图内容添加到DropDownMenu中
        contentViews.addView(rvFraGoodsManagerList);
        contentViews.addView(noGoosView);

        // dropDownMenu must already be bound when initialize runs, since it is used here and in
        // the filter listeners.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabs), popupViews, contentViews);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case DETAIL_GOODS:
                    // The details screen reports a removed item by id under goods_id; -1 means no
                    // id was sent.
                    int goodsId = data.getIntExtra("goods_id", -1);
                    if (goodsId != -1) {
                        List<GoodsListEntity.GoodsEntity> datas = listAdapter.getDatas();
                        if (datas != null) {
                            //按ID找到已删除的商品并从列表中移除
                            for (int i = 0; i < datas.size(); i++) {
                                int id = datas.get(i).getId();
                                // Each match is removed, the count drops by one and the label
                                // follows; e.g. a total of 1 falls to 0 and the empty view
                                // replaces the list.
                                if (id == goodsId) {
                                    datas.remove(i);
                                    tatal -= 1;
                                    setGoodsTotal(tatal);
                                    if (tatal == 0) {
                                        rvFraGoodsManagerList.setVisibility(View.GONE);
                                        noGoosView.setVisibility(View.VISIBLE);
                                    }
                                    listAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {

    }


    /**
     * The count shown in the header; setGoodsTotal sets it and a deletion in onActivityResult
     * lowers it.
     */
    private int tatal = 0;
    @Override
    public void setGoodList(List<GoodsListEntity.GoodsEntity> goodsEntityList) {

        // Ends any pull-to-refresh spinner before the new page replaces the old rows.
        rvFraGoodsManagerList.refreshComplete();
        listAdapter.setDatas(goodsEntityList);


        // A null or empty page shows the empty view in place of the list.
        if(goodsEntityList != null && goodsEntityList.size() > 0){
            rvFraGoodsManagerList.setVisibility(View.VISIBLE);
            noGoosView.setVisibility(View.GONE);
        }else{
            rvFraGoodsManagerList.setVisibility(View.GONE);
            noGoosView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addGoodList(List<GoodsListEntity.GoodsEntity> goodsEntityList) {
        // Footer loading ends even when the page is null, in which case nothing is added.
        rvFraGoodsManagerList.loadMoreComplete();
        if (goodsEntityList != null) {
            listAdapter.addDatas(goodsEntityList);
        }

    }

    @Override
    public void setStyle(final List<GoodsStyleEntity> goodsStyleEntities) {
        // Puts a 不限 entry with id all at index 0 of the caller's list, matching style's starting
        // value, so rows and entities share positions: [A, B] becomes [不限, A, B] and row 2 picks
        // B.
        GoodsStyleEntity goodsStyleEntity = new GoodsStyleEntity();
        goodsStyleEntity.setId("all");
        goodsStyleEntity.setName("不限");
        goodsStyleEntities.add(0,goodsStyleEntity);

        final ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < goodsStyleEntities.size(); i++) {
            list.add(goodsStyleEntities.get(i).getName());
        }
        if(goodsStyleEntities != null){
            styleAdapter.setList(list);
            styleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The choice is stored before the check, so a blank id still replaces style
                    // but skips the reload.
                    style = goodsStyleEntities.get(position).getId();
                    if (!StringUtil.isEmpty(style) && cls != -1) {
                        mPresenter.onLoadListData(style, updateTime, cls);
                        Log.d(TAG, "onItemSelected() returned: " + goodsStyleEntities.get(position).getId());
                    }

                    styleAdapter.setCheckItem(position);
                    // Row 0 brings back the tab's default title; any other row shows its own name.
                    dropDownMenu.setTabText(position == 0 ? tabs[1] : styleAdapter.getList().get(position));
                    dropDownMenu.closeMenu();
                }
            });

        }
    }

    @Override
    public void setCls(final List<GoodsClsEntity> goodsClsEntities) {
        // Same scheme as setStyle: a 不限 entry with clsId 0 goes first, matching cls's starting
        // value.
        GoodsClsEntity goodsClsEntity = new GoodsClsEntity();
        goodsClsEntity.setClsId(0);
        goodsClsEntity.setName("不限");

        goodsClsEntities.add(0,goodsClsEntity);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0 ;i < goodsClsEntities.size() ;i++ ){
            list.add(goodsClsEntities.get(i).getName());
        }
        if(goodsClsEntities != null){
            clsAdapter.setList(list);
            clsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The reload sends the stored style and time order too, so the three filters
                    // combine.
                    cls = goodsClsEntities.get(position).getClsId();
                    if (!StringUtil.isEmpty(style) && cls != -1) {
                        mPresenter.onLoadListData(style, updateTime, cls);
                        Log.d(TAG, "onItemSelected() returned: " + goodsClsEntities.get(position).getClsId());
                    }
                    clsAdapter.setCheckItem(position);
                    dropDownMenu.setTabText(position == 0 ? tabs[0] : clsAdapter.getList().get(position));
                    dropDownMenu.closeMenu();

                }
            });

        }

    }

    @Override
    public void setGoodsTotal(int total) {
        // Stores the count for later deletions and shows it, e.g. 12 gives 共有12件商品.
        tatal = total;
        toTalLable.setText("共有" + total + "件商品");
    }

    @Override
    public void showNoGoods() {

    }

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.btn_goods_manager_add)
    Button btnGoodsManagerAdd;



    /**
     * Calls the host activity's onShowPulicGoods only if it implements GoodsListManagerListener;
     * otherwise the tap does nothing.
     */
    private void showPulicGoods() {
        FragmentActivity activity = getActivity();
        if(activity != null && activity instanceof GoodsListManagerListener){
            ((GoodsListManagerListener) activity).onShowPulicGoods();
        }
    }

    /**
     * Bound only to the add button, and the switch handles only that id.
     */
    @OnClick(R.id.btn_goods_manager_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goods_manager_add:
                showPulicGoods();
                break;
        }
    }



    /**
     * Callbacks a host activity can implement; showPulicGoods uses instanceof to check for it.
     */
    public interface GoodsListManagerListener{
        public void onShowPulicGoods();
        public void onShowGoodsDetails(int goodsId,String logoUrl,double price,String title);
    }
}
