/*
 * Home tab that shows the articles of the "聊天攻略" type from the local database in a two-column
 * grid. If fewer than two article types are stored, it deletes all articles and fetches a list of
 * images through the presenter. When the images arrive, it asks for two article lists.
 * queryJsonSuccess gives each article an image from the shuffled image list, tags it with its
 * type, stores it and refreshes the grid. Tapping an article opens it, and the two header images
 * open the wallpaper list and the article-type screen.
 */
package com.ixrotra.love21.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.love21.adapter.ChatGLAdapter;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.FraMain01Binding;
import com.ixrotra.love21.entitys.ChatEntity;
import com.ixrotra.love21.entitys.ImageEntity;
import com.ixrotra.love21.ui.mime.main.IMainPresenter;
import com.ixrotra.love21.ui.mime.main.IMainView;
import com.ixrotra.love21.ui.mime.main.MainPresenter;
import com.ixrotra.love21.ui.mime.main.chat.ArticleShowActivity;
import com.ixrotra.love21.ui.mime.main.chat.ArticleTypeActivity;
import com.ixrotra.love21.ui.mime.main.wallpaper.WallPaperListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天攻略
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, IMainPresenter> implements IMainView {
    /**
     * Built in initView, so bindEvent, which registers the item click on it, depends on initView
     * having run first.
     */
    private ChatGLAdapter chatGLAdapter;
    /**
     * Filled by the image response and read by each later article response, so it must be loaded
     * before any article request is sent.
     */
    private List<ImageEntity> imageList = new ArrayList<>();
    /**
     * Holds the rows last loaded for the grid; the adapter was built over its own empty list and
     * only gets these through addAllAndClear.
     */
    private List<ChatEntity> chatList = new ArrayList<>();

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * The loading dialog opened here is closed in the consumer, and also by hideLoading when the
     * presenter calls it.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ChatEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatEntity>> emitter) throws Exception {
                // Only the strategy type is queried, so stored articles of the other type never
                // show on this grid.
                emitter.onNext(DataBaseManager.getInstance(mContext).getChatDao().queryByType("聊天攻略"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ChatEntity>>() {
            @Override
            public void accept(List<ChatEntity> chatEntities) throws Throwable {
                hideLoadingDialog();
                chatList.clear();
                chatList.addAll(chatEntities);
                chatGLAdapter.addAllAndClear(chatList);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        chatGLAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                ChatEntity chatEntity = (ChatEntity) item;
                ArticleShowActivity.start(mContext, chatEntity);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_ltbj:
                skipAct(WallPaperListActivity.class);
                break;
            case R.id.iv_ltjq:
                skipAct(ArticleTypeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // The presenter has to exist before the queryJson call further down in this method.
        createPresenter(new MainPresenter(this));
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        chatGLAdapter = new ChatGLAdapter(mContext, new ArrayList<>(), R.layout.item_gl);
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(chatGLAdapter);
        // 本地库缺少任一类文章时清空，先拉取图片数据，再拉取文章数据
        if (DataBaseManager.getInstance(mContext).getChatDao().countTypes() < 2) {
            // Deleting everything before a fresh download stops a half-saved set of articles from
            // being stored twice when both lists are inserted again.
            DataBaseManager.getInstance(mContext).getChatDao().deleteAll();
            // Only the image list is requested here; the two article requests are sent from its
            // success handler, so the images are always in place before articles are paired with
            // them.
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=LQBQRMHL1113062052211208192");
        } else {
            showList();
        }

        com.viterbi.basecore.AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grid is reloaded on every resume; on the cached path this comes on top of the
        // showList call from initView.
        showList();
        com.viterbi.basecore.AdManager.getInstance().showPageAd(getActivity(), com.viterbi.basecore.PageType.HOME);
    }

    /**
     * res is the URL that was requested, and it picks which branch handles the JSON; a URL that
     * matches neither branch is ignored.
     */
    @Override
    public void queryJsonSuccess(String res, String json) {
        if (res.equals("http://resource.example/data/getOssUrlByDataId?dataId=LQBQRMHL1113062052211208192")) {
            List<ImageEntity> lists = new Gson().fromJson(json, new TypeToken<List<ImageEntity>>() {
            }.getType());
            // A null or empty image list ends the chain here: neither article request is sent and
            // no articles are stored.
            if (lists != null && !lists.isEmpty()) {
                imageList.clear();
                imageList.addAll(lists);
                // The two article requests are sent together, and their responses can come back in
                // either order; each one is handled alone by the branch below.
                presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=NQKVFLVC1113061984364146688");
                presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=APAVWIGH1113062015536214016");
            }
        }


        if (res.equals("http://resource.example/data/getOssUrlByDataId?dataId=NQKVFLVC1113061984364146688") || res.equals("http://resource.example/data/getOssUrlByDataId?dataId=APAVWIGH1113062015536214016")) {
            List<ChatEntity> lists = new Gson().fromJson(json, new TypeToken<List<ChatEntity>>() {
            }.getType());
            if (lists != null && !lists.isEmpty()) {
                // Shuffling again for each response gives the two article batches different random
                // image orders.
                Collections.shuffle(imageList);
                // Images are matched to articles by index. For example, with 5 images and 8
                // articles, articles 0 to 4 get an image and articles 5 to 7 get none from this
                // list.
                for (int i = 0; i < lists.size(); i++) {
                    ChatEntity chatEntity = lists.get(i);
                    if (imageList.size() > 0) {
                        if (i < imageList.size()) {
                            chatEntity.setImagePath(imageList.get(i).getImgUrl());
                        }
                    }
                    // The type tag comes from which URL the batch was fetched from, and it is the
                    // value that queryByType and countTypes later read.
                    if (res.equals("http://resource.example/data/getOssUrlByDataId?dataId=NQKVFLVC1113061984364146688")) {
                        chatEntity.setType("聊天攻略");
                    } else if (res.equals("http://resource.example/data/getOssUrlByDataId?dataId=APAVWIGH1113062015536214016")) {
                        chatEntity.setType("聊天技巧");
                    }
                }
                // Both article responses insert on their own. Once both types are stored, later
                // starts skip the network path.
                DataBaseManager.getInstance(mContext).getChatDao().insert(lists);
            }
            // Runs after every article response, even an empty or null one, so the grid refreshes
            // and the loading dialog closes either way.
            showList();
        }
    }

    /**
     * Called by the presenter; it closes the same dialog that showList opens.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

}
