/*
 * Hosts four tab fragments in a ViewPager2 that is driven by four radio buttons, and keeps the
 * checked button and the current page in step both ways. initView fills mFragmentList and
 * radiobuttons in the same order, so index i in both lists is the same tab. Checking a button
 * moves the pager to that index. Selecting a page checks the matching button with its listener
 * detached, so the change does not feed back into the pager. User swiping is turned off, so pages
 * change through setCurrentItem calls such as the button listener.
 */
package com.ixrotra.love21.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.mkrb.xqlt.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.love21.databinding.ActivityMainBinding;
import com.ixrotra.love21.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainPresenter> implements IMainView {

    /**
     * Indexed by page position in onPageSelected, so it must hold exactly one button per page, in
     * page order (0 to 3).
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Reacts only when a button becomes checked; calls with isChecked false are ignored. For
     * example, checking rb_three calls setCurrentItem(2). Ids outside the four cases do nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // Keeps one page on each side of the current one created alongside it.
        binding.mainPage.setOffscreenPageLimit(1);
        binding.mainPage.setAdapter(adapter);
        // Disables swiping, so the radio buttons are the way to change tabs.
        binding.mainPage.setUserInputEnabled(false);
        // Also runs when the first page is first shown, so the first button gets checked at
        // startup.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is removed before setChecked and restored afterwards, so this
                // programmatic check does not call setCurrentItem again.
                radiobuttons.get(position).setOnCheckedChangeListener(null);
                radiobuttons.get(position).setChecked(true);
                radiobuttons.get(position).setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        I1I.I丨L().Lil(this);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isnet) {

    }

    @Override
    public void queryJsonSuccess(String type, String content) {
    }

    /**
     * Closes the loading dialog that MainPresenter.queryJson opens through showLoadingDialog.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
