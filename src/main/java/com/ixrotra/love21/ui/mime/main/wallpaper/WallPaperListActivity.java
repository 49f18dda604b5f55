/*
 * Shows a two-column grid of wallpapers that come from one remote JSON request, and opens a
 * full-screen view when one is tapped. initView sets up the presenter, grid and adapter, then
 * starts the request. The presenter reports back through queryJsonSuccess, which parses the JSON,
 * keeps a random pick of at most 60 entries and hands them to the adapter. bindEvent uses the
 * adapter, so it has to run after initView has created it.
 */
package com.ixrotra.love21.ui.mime.main.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.love21.adapter.WallpaperAdapter;
import com.ixrotra.love21.databinding.ActivityWallpaperListBinding;
import com.ixrotra.love21.entitys.WallpaperEntity;
import com.ixrotra.love21.ui.mime.main.IMainPresenter;
import com.ixrotra.love21.ui.mime.main.IMainView;
import com.ixrotra.love21.ui.mime.main.MainPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallPaperListActivity extends BaseActivity<ActivityWallpaperListBinding, IMainPresenter> implements IMainView {

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> list;
    private String path;

    /**
     * Shuffles a copy so the caller's list keeps its order, then takes the first count items. With
     * 100 entries and count 60 the result is 60 random entries; with 25 entries it is all 25 in
     * shuffled order.
     */
    private List<WallpaperEntity> getRandomData(List<WallpaperEntity> list, int count) {
        List<WallpaperEntity> copy = new ArrayList<>(list);
        if (copy.size() > 1) {
            Collections.shuffle(copy);
        }
        // subList is a view backed by copy, so the result stays tied to this local list.
        return copy.subList(0, Math.min(copy.size(), count));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The wallpaper URL goes to WallPaperShowActivity under the "path" key, which that
                // activity reads back in its initView.
                WallpaperEntity entity = (WallpaperEntity) item;
                Intent intent = new Intent(mContext,WallPaperShowActivity.class);
                intent.putExtra("path",entity.getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("壁纸");
        // The presenter must exist before the queryJson call below, which goes through it.
        createPresenter(new MainPresenter(this));
        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        // The adapter is built on the same list instance that this activity holds.
        adapter = new WallpaperAdapter(mContext,list,R.layout.rec_item_image);
        binding.recycler.setAdapter(adapter);
        // This URL has to match the one checked in queryJsonSuccess exactly, or the response is
        // ignored.
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID");
        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    @Override
    public void queryJsonSuccess(String requestUrl, String value) {
        if ("http://resource.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID".equals(requestUrl)) {
            // Gson returns null for an empty body, so the null check below covers that case as
            // well as an empty array.
            List<WallpaperEntity> list = new Gson().fromJson(value, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            if ((null != list && !list.isEmpty())) {
                List<WallpaperEntity> randomItems = getRandomData(list, 60);
                //再赋值
                list.clear();
                list.addAll(randomItems);
                adapter.addAllAndClear(list);
            }
        }
    }
}
