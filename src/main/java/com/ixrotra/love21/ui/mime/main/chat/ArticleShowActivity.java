/*
 * Shows one ChatEntity that is passed through the launching intent. start stores it under the
 * "data" extra, and initView reads it back, puts its title in the title bar and hands it to a
 * ChatAdapter in a vertical RecyclerView. The title bar's back button finishes the activity.
 */
package com.ixrotra.love21.ui.mime.main.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mkrb.xqlt.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.love21.adapter.ChatAdapter;
import com.ixrotra.love21.databinding.ActivityArticleShowBinding;
import com.ixrotra.love21.entitys.ChatEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityArticleShowBinding, BasePresenter> {
    private ChatEntity data;
    private Bundle bundle;
    private String text = "";
    ChatAdapter adapter;
    private List<ChatEntity> listAda = new ArrayList<>();
    /**
     * The entity is read back with getSerializable under the same "data" key, so the two keys must
     * match.
     */
    public static void start(Context context, ChatEntity chatEntity) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", chatEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Expects the extras that start supplies; a launch without them leaves bundle or data
        // null, and the following lines then fail.
        bundle = getIntent().getExtras();
        data = (ChatEntity) bundle.getSerializable("data");
        binding.includeArticleShow.setTitleStr(data.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);
        I1I.I丨L().Ll丨1(this, binding.container);
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }


}
