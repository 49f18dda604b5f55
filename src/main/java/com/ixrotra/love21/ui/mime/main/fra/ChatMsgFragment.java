/*
 * Shows the stored messages of one type in a vertical list, and a long press copies a message's
 * text to the clipboard. newInstance puts the type into the argument bundle, and initView reads it
 * back before it builds the adapter over the shared list and calls showList. showList queries the
 * DAO on the io scheduler and copies the result into that list and the adapter on the main thread.
 * The long-press handler looks up the message by position in the same list, so the list must stay
 * in step with what the adapter shows.
 */
package com.ixrotra.love21.ui.mime.main.fra;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.love21.adapter.MsgAdapter;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.FraChatmsgBinding;
import com.ixrotra.love21.entitys.MsgEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型展示消息列表，长按复制消息内容
 */
public class ChatMsgFragment extends BaseFragment<FraChatmsgBinding, BasePresenter> {
    /**
     * Null until initView copies it from the "type" argument; showList passes it to queryByType as
     * the filter.
     */
    public String type;
    /**
     * The adapter gets this list in its constructor, and the long-press handler reads from it by
     * adapter position, so every refresh must go through showList.
     */
    private List<MsgEntity> list = new ArrayList<>();
    private MsgAdapter adapter;

    /**
     * The type is kept in the arguments bundle instead of a field, so initView can read it back
     * under the same "type" key.
     */
    public static ChatMsgFragment newInstance(String type) {
        ChatMsgFragment chatMsgFragment = new ChatMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        chatMsgFragment.setArguments(bundle);
        return chatMsgFragment;
    }

    /**
     * The query runs on an io thread and the result is delivered on the main thread, because the
     * list and adapter must only be changed there.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<MsgEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MsgEntity>> emitter) throws Exception {
                emitter.onNext(DataBaseManager.getInstance(mContext).getMsgDao().queryByType(type));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MsgEntity>>() {
            @Override
            public void accept(List<MsgEntity> msgEntities) throws Throwable {
                // Clearing first means a repeat call replaces the contents instead of adding the
                // same messages again.
                list.clear();
                list.addAll(msgEntities);
                adapter.addAllAndClear(list);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bindEvent dereferences adapter, which exists only after initView has run.
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The position from the adapter is used directly as an index into list, which
                // showList keeps the same as the adapter's data.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //1.创建一个剪切板数据实例（clipData）
                //2.创建剪切板的Label (对数据进行描述，可以传递)
                ClipData clipData = ClipData.newPlainText("Message", list.get(position).getContent());
                //判断剪切板是否为空，非空就复制文字到粘贴板
                if (clipboard != null) {
                    // setPrimaryClip replaces whatever clip was there before, with the plain-text
                    // content under the "Message" label.
                    clipboard.setPrimaryClip(clipData);
                    ToastUtils.showShort("复制成功");
                }
            }
        });
    }

    public String getType(){
        return type;
    }
    @Override
    public void initView() {
        // type has to be set before showList runs at the end of this method, or the query would be
        // filtered by null.
        type = getArguments().getString("type");
        binding.rvOne.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvOne.addItemDecoration(new ItemDecorationPading(20));
        // The adapter is built over list itself, so showList can refill it and then pass it to
        // addAllAndClear.
        adapter = new MsgAdapter(mContext, list, R.layout.item_msg);
        binding.rvOne.setAdapter(adapter);
        showList();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_chatmsg;
    }

}
