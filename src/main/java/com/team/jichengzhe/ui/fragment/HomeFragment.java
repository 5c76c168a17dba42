/*
 * Builds the home screen: a header with an ad banner and five menu cards, above a two-column grid
 * of goods with paging. initWidget wires the views and makes the first requests. The presenter's
 * callbacks then fill the banner and menu (onGetHomeDataSuccess) and the goods pages
 * (onGetHomePageSuccess), and the page field tracks the last page asked for. Refresh resets paging
 * to page 1, load-more moves to the next page, and a failure hands back a page that failed during
 * load-more. The banner runs only while the fragment is started.
 */
package com.team.jichengzhe.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.team.jichengzhe.R;
import com.team.jichengzhe.base.BaseFragment;
import com.team.jichengzhe.contract.HomeContract;
import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.entity.HomePageEntity;
import com.team.jichengzhe.event.TextSizeChangeEvent;
import com.team.jichengzhe.presenter.HomePresenter;
import com.team.jichengzhe.ui.activity.ScanActivity;
import com.team.jichengzhe.ui.activity.market.ClassifyActivity;
import com.team.jichengzhe.ui.activity.market.GoodsDetailsActivity;
import com.team.jichengzhe.ui.activity.market.GoodsSearchActivity;
import com.team.jichengzhe.ui.adapter.BannerImageAdapter;
import com.team.jichengzhe.ui.adapter.HomeGoodsAdapter;
import com.team.jichengzhe.ui.widget.HomeItemDecoration;
import com.team.jichengzhe.utils.FontSizeConstants;
import com.team.jichengzhe.utils.ImageLoaderUtil;
import com.team.jichengzhe.utils.PermissionHelper;
import com.team.jichengzhe.utils.RouteUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.IHomeView {

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Found in the header view inside initWidget, not bound from the fragment layout, since the
     * header is added to the adapter.
     */
    Banner banner;

    private BannerImageAdapter bannerImageAdapter;
    private HomeGoodsAdapter goodsAdapter;

    private ArrayList<CardView> menuCardViews;
    private ArrayList<ImageView> menuImageViews;
    private ArrayList<TextView> menuTextViews;


    /**
     * Becomes true in initWidget. Until then, visibility changes leave the status bar alone.
     */
    private boolean isInit = false;

    private List<HomeEntity.HomeAdBean> bannerImages = new ArrayList<>();

    /**
     * Last page requested. Page 1 replaces the grid and higher pages append to it.
     */
    private int page = 1;

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Depends on banner having been set in initWidget.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isInit) {
            return;
        }

        // Switches the status bar colour and icon mode as this page is shown or hidden.
        if (!isVisibleToUser) {
            StatusBarUtil.setColor(getActivity(), 0, 0);
            StatusBarUtil.setLightMode(requireActivity());
        } else {
            StatusBarUtil.setColor(getActivity(), 4095, 0);
            StatusBarUtil.setDarkMode(requireActivity());
        }
    }

    /**
     * Collects the five cards, icons and labels in the same order, so index i in each list belongs
     * to the same menu item. Each list is filled only once.
     */
    private void initMenu(View parent) {
        if (menuCardViews == null) {
            menuCardViews = new ArrayList<>();
            menuCardViews.add(parent.findViewById(R.id.card1));
            menuCardViews.add(parent.findViewById(R.id.card2));
            menuCardViews.add(parent.findViewById(R.id.card3));
            menuCardViews.add(parent.findViewById(R.id.card4));
            menuCardViews.add(parent.findViewById(R.id.card5));
        }

        if (menuImageViews == null) {
            menuImageViews = new ArrayList<>();
            menuImageViews.add(parent.findViewById(R.id.card1_iv));
            menuImageViews.add(parent.findViewById(R.id.card2_iv));
            menuImageViews.add(parent.findViewById(R.id.card3_iv));
            menuImageViews.add(parent.findViewById(R.id.card4_iv));
            menuImageViews.add(parent.findViewById(R.id.card5_iv));
        }

        if (menuTextViews == null) {
            menuTextViews = new ArrayList<>();
            menuTextViews.add(parent.findViewById(R.id.card1_tv));
            menuTextViews.add(parent.findViewById(R.id.card2_tv));
            menuTextViews.add(parent.findViewById(R.id.card3_tv));
            menuTextViews.add(parent.findViewById(R.id.card4_tv));
            menuTextViews.add(parent.findViewById(R.id.card5_tv));
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        EventBus.getDefault().register(this);

        View headView = LinearLayout.inflate(getActivity(), R.layout.layout_home_header, null);

        banner = headView.findViewById(R.id.banner);
        initMenu(headView);

        isInit = true;

        // The header is added to the adapter, so it scrolls together with the two-column goods
        // grid.
        goodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsList.addItemDecoration(new HomeItemDecoration(2));

        goodsAdapter = new HomeGoodsAdapter();
        goodsAdapter.addHeaderView(headView);
        goodsList.setAdapter(goodsAdapter);

        // Opens the details screen with the id of the tapped goods item.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
            intent.putExtra("goodsId", goodsAdapter.getData().get(position).id);
            startActivity(intent);
        });

        bannerImageAdapter = new BannerImageAdapter(bannerImages);
        banner.setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(getActivity())).setOnBannerListener(new OnBannerListener<HomeEntity.HomeAdBean>() {
            @Override
            public void OnBannerClick(HomeEntity.HomeAdBean data, int position) {
                RouteUtils.route(getActivity(), data);
            }

            // Has no @Override and an empty body.
            public void onBannerChanged(int position) {

            }
        });

        // Reloads the banner and menu, and resets to page 1 before asking for it, so the page-1
        // branch of onGetHomePageSuccess replaces the grid.
        refresh.setOnRefreshListener(refreshLayout -> {
            getPresenter().getHomeData();
            page = 1;
            getPresenter().getHomePage(page);

        });

        // Moves to the next page before asking for it. If the request fails, onGetHomeDataFaile
        // gives the page back.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getPresenter().getHomePage(page);
        });

        // First load on creation: banner and menu, goods page 1, then app settings.
        getPresenter().getHomeData();
        getPresenter().getHomePage(page);
        getPresenter().getAppSetting();

    }

    @OnClick({R.id.sweep, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sweep:
                // Opens the scanner only after the camera permission check passes.
                PermissionHelper.getInstance().checkPermission("CAMERA", "相机", () -> startActivity(new Intent(getActivity(), ScanActivity.class)));
                break;
            case R.id.search:
                Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);
                intent.putExtra("isSearch", true);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onGetHomeDataSuccess(HomeEntity homeEntity) {
        // Clears and refills the shared banner list before passing it to the adapter, so ads from
        // an earlier load are not kept.
        refresh.finishRefresh();

        bannerImages.clear();
        bannerImages.addAll(homeEntity.headAdList);
        bannerImageAdapter.setDatas(bannerImages);

        // Menu data is applied only when exactly five items arrive, one for each card. Any other
        // count leaves the cards unchanged.
        if (homeEntity.menuList != null && homeEntity.menuList.size() == 5) {
            for (int i = 0; i < homeEntity.menuList.size(); i++) {
                HomeEntity.HomeAdBean homeMenuBean = homeEntity.menuList.get(i);
                ImageLoaderUtil.loadImage(getContext(), homeMenuBean.imgUrl, menuImageViews.get(i));
                menuTextViews.get(i).setText(homeMenuBean.name);
                menuCardViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item with this name opens the category screen. Every other item goes
                        // through RouteUtils.
                        if ("更多".equals(homeMenuBean.name)) {
                            ActivityUtils.startActivity(ClassifyActivity.class);
                        } else {
                            RouteUtils.route(getActivity(), homeMenuBean);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void onGetHomeDataFaile() {
        // Checks refresh for null before using it, then ends both the refresh and load-more
        // spinners whichever was running.
        if (refresh != null) {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (refresh.isLoading()) {
                page = page - 1;
            }
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onGetHomePageSuccess(HomePageEntity pageEntity) {
        // Page 1 replaces the grid, and any later page is appended to it.
        if (page == 1) {
            refresh.finishRefresh();
            goodsAdapter.setNewData(pageEntity.records);
        } else {
            refresh.finishLoadMore();
            goodsAdapter.addData(pageEntity.records);
        }
        // No more data once the pages asked for cover the total. For example, with total 45 and
        // size 20, page 2 covers 40, so more remains, while page 3 covers 60 and turns load-more
        // off.
        if (pageEntity.total <= page * pageEntity.size) {
            refresh.setNoMoreData(true);
        } else {
            refresh.setNoMoreData(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(TextSizeChangeEvent textSizeChangeEvent) {
        // Only the menu labels are resized here. The goods grid is not changed by this event.
        for (TextView view : menuTextViews) {
            view.setTextSize(FontSizeConstants.tipFontSize[textSizeChangeEvent.index]);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget.
        EventBus.getDefault().unregister(this);
    }

}
