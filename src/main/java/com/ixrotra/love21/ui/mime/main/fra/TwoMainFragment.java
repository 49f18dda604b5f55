/*
 * Builds a tabbed chat-message screen. On first display it checks how many message types the local
 * database holds; if there are fewer than six, it clears the table and asks the presenter for six
 * JSON lists, one per fixed URL. Each successful reply comes back through queryJsonSuccess. The
 * reply is parsed with Gson into MsgEntity rows, tagged with a label chosen by its URL, and
 * inserted; once six replies have been counted, initTabs runs. initTabs builds one ChatMsgFragment
 * per ChatTypes name and links the ViewPager2 and TabLayout through a TabLayoutMediator, whose
 * custom tab views are restyled by a selection listener.
 */
package com.ixrotra.love21.ui.mime.main.fra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mkrb.xqlt.R;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.love21.common.ChatTypes;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.FraMain02Binding;
import com.ixrotra.love21.entitys.MsgEntity;
import com.ixrotra.love21.ui.mime.main.IMainPresenter;
import com.ixrotra.love21.ui.mime.main.IMainView;
import com.ixrotra.love21.ui.mime.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IMainPresenter> implements IMainView {

    /**
     * Counts successful replies whose URL passes isValidRequest, and initTabs fires only when it
     * reaches exactly 6. It is never reset, so a seventh reply does not rebuild the tabs.
     */
    private int completedRequests = 0;

    /**
     * Sends six requests back to back without waiting, so replies may arrive in any order; each
     * reply is therefore matched to its label by URL, not by position.
     */
    private void fetchJsonData() {
        String url1 = "http://resource.example/data/getOssUrlByDataId?dataId=MDOKYQTK1113062093319581696";
        String url2 = "http://resource.example/data/getOssUrlByDataId?dataId=NFSQCXJH1113062125468921856";
        String url3 = "http://resource.example/data/getOssUrlByDataId?dataId=TSANAOEJ1113062153742725120";
        String url4 = "http://resource.example/data/getOssUrlByDataId?dataId=UHCDCAZJ1113062184587636736";
        String url5 = "http://resource.example/data/getOssUrlByDataId?dataId=FAGISYVI1113062235099639808";
        String url6 = "http://resource.example/data/getOssUrlByDataId?dataId=DWFHFQTR1113062300681777152";

        presenter.queryJson(url1);
        presenter.queryJson(url2);
        presenter.queryJson(url3);
        presenter.queryJson(url4);
        presenter.queryJson(url5);
        presenter.queryJson(url6);
    }

    /**
     * Maps each of the six request URLs to the type label stored on its messages, and any other
     * string yields an empty label. These cases must stay in step with fetchJsonData and
     * isValidRequest.
     */
    private String getMessageType(String dataUrl) {
        switch (dataUrl) {
            case "http://resource.example/data/getOssUrlByDataId?dataId=MDOKYQTK1113062093319581696":
                return "破冰聊天";
            case "http://resource.example/data/getOssUrlByDataId?dataId=NFSQCXJH1113062125468921856":
                return "聚会聊天";
            case "http://resource.example/data/getOssUrlByDataId?dataId=TSANAOEJ1113062153742725120":
                return "同事聊天";
            case "http://resource.example/data/getOssUrlByDataId?dataId=UHCDCAZJ1113062184587636736":
                return "面试聊天";
            case "http://resource.example/data/getOssUrlByDataId?dataId=FAGISYVI1113062235099639808":
                return "领导会谈";
            case "http://resource.example/data/getOssUrlByDataId?dataId=DWFHFQTR1113062300681777152":
                return "常务会话";
            default:
                return "";
        }
    }

    private void initTabs() {
        // The adapter, selection listener and pager adapter are wired only on the first call, so
        // later calls rebuild the page list without stacking extra listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps all six pages alive and disables swiping, so pages change only through tab
            // taps.
            binding.viewPager.setOffscreenPageLimit(6);
            binding.viewPager.setUserInputEnabled(false);

            setupTabSelectionListener();
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Empties the adapter before setupTabLayoutWithViewPager adds the new fragments; without
        // this, a second call would duplicate every page.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        // 隐藏选中指示器
        binding.tabLayout.setSelectedTabIndicator(null);
        // mTitle and mFragmentList are filled in the same order, so tab position i shows title i
        // over fragment i.
        for (String type : ChatTypes.getTypeNames()) {
            mTitle.add(type);
            mFragmentList.add(ChatMsgFragment.newInstance(type));
        }
        setupTabLayoutWithViewPager();
    }

    /**
     * Accepts only the six URLs issued by fetchJsonData; replies for any other URL are neither
     * stored nor counted.
     */
    private boolean isValidRequest(String dataUrl) {
        return dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=MDOKYQTK1113062093319581696") ||
                dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=NFSQCXJH1113062125468921856") ||
                dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=TSANAOEJ1113062153742725120") ||
                dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=UHCDCAZJ1113062184587636736") ||
                dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=FAGISYVI1113062235099639808") ||
                dataUrl.equals("http://resource.example/data/getOssUrlByDataId?dataId=DWFHFQTR1113062300681777152");
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private List<String> mTitle;
    private List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private void processJsonResponse(String dataUrl, String json) {
        Gson gson = new Gson();
        List<MsgEntity> msgEntities = gson.fromJson(json, new TypeToken<List<MsgEntity>>() {
        }.getType());

        // A null or empty parse result stores nothing, yet queryJsonSuccess still counts the reply
        // as completed.
        if (msgEntities != null && !msgEntities.isEmpty()) {
            String type = getMessageType(dataUrl);
            for (MsgEntity entity : msgEntities) {
                entity.setType(type);
            }
            DataBaseManager.getInstance(mContext).getMsgDao().insert(msgEntities);
        }
    }

    private void setupTabLayoutWithViewPager() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // Detaching the old mediator before attaching a new one stops two mediators from driving
        // the same TabLayout when the tabs are rebuilt.
        if (mMediator != null) {
            mMediator.detach();
        }
        // Each tab gets an inflated item_tab_list view. updateTabAppearance later looks up its tv
        // child, so that layout must contain that id.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            String title = mTitle.get(position);
            View custom = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
            TextView tv = custom.findViewById(R.id.tv);
            tv.setText(title);
            tab.setCustomView(custom);
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private void setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab shows white text on aa_ic15 and an unselected tab shows black
                // text on aa_ic14; reselecting a tab changes nothing.
                updateTabAppearance(tab, Color.WHITE, R.mipmap.aa_ic15);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabAppearance(tab, Color.BLACK, R.mipmap.aa_ic14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void updateTabAppearance(TabLayout.Tab tab, int textColor, int backgroundRes) {
        // Relies on the custom view set by the mediator; a tab without one would make
        // getCustomView return null here.
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv);
        tvTab.setTextColor(textColor);
        tvTab.setBackgroundResource(backgroundRes);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        createPresenter(new MainPresenter(this));
        // Fewer than six stored types means a first run or one that a failed request cut short, so
        // the table is cleared and all six lists are downloaded; otherwise tabs are built straight
        // from stored data.
        long count = DataBaseManager.getInstance(mContext).getMsgDao().countTypes();
        if (count < 6) {
            DataBaseManager.getInstance(mContext).getMsgDao().deleteAll();
            fetchJsonData();
        } else {
            initTabs();
        }
        CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), CoreConstants.MAIN_PAGE);
    }

    @Override
    public void queryJsonSuccess(String dataUrl, String json) {
        if (isValidRequest(dataUrl)) {
            processJsonResponse(dataUrl, json);
            completedRequests++;

            // On a first run the pager has no adapter until this point, so it stays empty until
            // all six lists are stored.
            if (completedRequests == 6) {
                initTabs();
            }
        }
    }
}
