/*
 * Lists the stored notes, or an empty placeholder when there are none. Tapping a note opens it in
 * the editor, a long press asks before deleting it, and the add button opens a blank editor.
 * showList reloads everything from the note DAO on an io thread and swaps it into the shared list
 * and adapter on the main thread. Because showList runs on every resume, notes saved in the editor
 * show up when the user comes back.
 */
package com.ixrotra.love21.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mkrb.xqlt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.love21.adapter.NoteAdapter;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.databinding.FraMain03Binding;
import com.ixrotra.love21.entitys.NoteEntity;
import com.ixrotra.love21.ui.mime.main.note.AddNoteActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记列表，长按删除笔记
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    /**
     * The adapter was built over this list, and the long-press handler looks up notes in it by
     * adapter position.
     */
    private List<NoteEntity> list = new ArrayList<>();
    private NoteAdapter noteAdapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Each call replaces the whole list with a fresh queryAll result instead of patching single
     * items.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<NoteEntity>> emitter) throws Exception {
                        emitter.onNext(DataBaseManager.getInstance(mContext).getNoteDao().queryAll());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoteEntity>>() {
                               @Override
                               public void accept(List<NoteEntity> noteEntities) throws Exception {
                                   // With no notes, only the visibility changes: the placeholder
                                   // is shown, and the recycler is hidden together with whatever
                                   // rows it last held.
                                   if (noteEntities.size() == 0) {
                                       binding.tvEmpty.setVisibility(View.VISIBLE);
                                       binding.recycler.setVisibility(View.GONE);
                                   } else {
                                       binding.tvEmpty.setVisibility(View.GONE);
                                       binding.recycler.setVisibility(View.VISIBLE);
                                       list.clear();
                                       list.addAll(noteEntities);
                                       noteAdapter.addAllAndClear(list);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // A failed query is handled here, so the view stays as it was and
                               // the error does not reach RxJava's global error handler.
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                );
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                NoteEntity noteEntity = (NoteEntity) item;
                // The editor gets the chosen note itself, so it can edit that note instead of
                // creating a new one.
                AddNoteActivity.start(mContext, noteEntity);
            }
        });
        noteAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The position indexes list, which showList keeps the same as the adapter's rows.
                deleteNote(list.get(position));
            }
        });
    }

    /**
     * Nothing is deleted unless the user confirms; cancel does nothing.
     */
    private void deleteNote(NoteEntity noteEntity) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除该笔记吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The delete runs right in the confirm callback, not on the io scheduler that
                // showList uses.
                DataBaseManager.getInstance(mContext).getNoteDao().delete(noteEntity);
                ToastUtils.showShort("删除成功");
                // The list is reloaded from the database after the delete instead of removing the
                // row by hand.
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                skipAct(AddNoteActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        // The adapter is built over list itself, which showList later refills through
        // addAllAndClear.
        noteAdapter = new NoteAdapter(mContext, list, R.layout.item_note);
        binding.recycler.setAdapter(noteAdapter);
        // This first load comes before onResume, which calls showList again, so on first display
        // the query runs twice.
        showList();
        // The native ad is only requested once, here in initView; page ads are requested on every
        // resume instead.
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        AdManager.getInstance().showPageAd(getActivity(), PageType.NOTE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

}
