/*
 * Serves the "mine" settings page. Clicks are routed by view id to the service-terms and privacy
 * pages, the permission settings page, feedback and about screens. A switch shows and saves the
 * personalized-recommendation flag kept by AdManager. A page ad is requested on every resume.
 */
package com.ixrotra.love21.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mkrb.xqlt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.love21.common.App;
import com.ixrotra.love21.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    @Override
    public void onClickCallback(View v) {
        // Only the two policy cases build an Intent by hand, because they need extras; the other
        // cases use skipAct or the permission helper.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_mine_tiaokuan://服务条款

                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both policy cases open the same activity, and the enum constant's name in the
                // "type" extra picks which document it shows.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "信趣聊天助手");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi://隐私条款

                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "信趣聊天助手");
                // Only the privacy case passes the channel name, along with the privacy URL
                // instead of the terms URL.
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:

                // Opens the system permission page for this app through the shared helper.
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            default:

                break;

        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The switch starts from the stored flag before the listener is attached, so this first
        // setChecked does not write the value back through setPersonalRecommendEnabled.
        boolean isOn = AdManager.getInstance().isPersonalRecommendEnabled(getActivity());
        binding.stGxh.setChecked(isOn);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new state right away; there is no confirm or undo step.
                AdManager.getInstance().setPersonalRecommendEnabled(getActivity(), isChecked);
            }
        });
        // The permission settings row is hidden, so its click case is only reached if something
        // makes the row visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the page ad is requested each time the tab comes back into
        // view, not only on first creation.
        AdManager.getInstance().showPageAd(getActivity(), PageType.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
