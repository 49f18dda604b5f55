/*
 * Lists chat entries of one fixed type from the local database in a two-column grid, and opens
 * ArticleShowActivity for a tapped entry. initView creates the empty adapter and then starts the
 * asynchronous load. That load replaces the adapter's contents once the query returns. bindEvent
 * attaches the item listener to the adapter created in initView, so it relies on initView having
 * run first.
 */
package com.ixrotra.love21.ui.mime.main.chat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.love21.adapter.ChatJQAdapter;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.ActivityArticleTypeBinding;
import com.ixrotra.love21.entitys.ChatEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleTypeActivity extends BaseActivity<ActivityArticleTypeBinding, BasePresenter> {
    private ChatJQAdapter chatJQAdapter;
    private List<ChatEntity> chatList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_type);
    }

    /**
     * The database query runs on an IO thread and its single result is delivered on the main
     * thread, where the adapter may be touched.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ChatEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatEntity>> emitter) throws Exception {
                // Filters by the same type string that initView shows as the page title.
                emitter.onNext(DataBaseManager.getInstance(mContext).getChatDao().queryByType("聊天技巧"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatEntity>>() {
                    @Override
                    public void accept(List<ChatEntity> chatEntities) throws Throwable {
                        // Clearing before addAll makes a repeat call replace the list rather than
                        // append to it.
                        chatList.clear();
                        chatList.addAll(chatEntities);
                        chatJQAdapter.addAllAndClear(chatList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        chatJQAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The cast relies on the adapter holding only ChatEntity items, which showList
                // guarantees.
                ChatEntity chatEntity = (ChatEntity) data;
                ArticleShowActivity.start(mContext, chatEntity);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("聊天技巧");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        // Starts with an empty list; rows appear only after showList delivers its result.
        chatJQAdapter = new ChatJQAdapter(mContext, new ArrayList<>(), R.layout.item_jq);
        // Adds padding of 16 between grid items.
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(chatJQAdapter);
        showList();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

}
