/*
 * Checks the "my" page, reached through rb_my as main page 3, and the keyboard helpers. myPage()
 * builds a fresh MainActivity on each call, which lets the first test see whether the
 * recommendation switch keeps its state across activities. open() taps a row and checks which
 * activity the next started intent targets. The second test uses AddNoteActivity's title field
 * only as a host for the helpers.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;

import com.ixrotra.love21.common.App;
import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.ixrotra.love21.ui.mime.main.note.AddNoteActivity;
import com.ixrotra.love21.utils.JokerKeyboardUtil;
import com.ixrotra.love21.utils.VTBStringUtils;
import com.mkrb.xqlt.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends AppCase {
    private static View myPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        return page(activity, 3);
    }

    /**
     * Each call takes the next intent from the application's queue of started activities, so rows
     * must be opened in the order they are checked.
     */
    private static Intent open(View page, int row, Class<?> screen) {
        page.findViewById(row).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theSwitchKeepsItsSettingAndTheRowsOpenTheirScreens() throws Exception {
        serve(null);
        View page = myPage();
        Switch recommend = page.findViewById(R.id.st_gxh);
        // The switch is on when no setting has been stored yet.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        // A second MainActivity reads the stored setting, so the click must have persisted it and
        // not only toggled the view.
        assertFalse(((Switch) myPage().findViewById(R.id.st_gxh)).isChecked());
        // The privacy-settings row stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.ll_yinsi_setting).getVisibility());
        // The terms row passes the agreement type, the terms URL and the app name as extras.
        Intent terms = open(page, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        assertEquals("信趣聊天助手", terms.getStringExtra("replayAppName"));
        // The privacy row passes the privacy type, the privacy URL and the channel name instead.
        Intent privacy = open(page, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channelName, privacy.getStringExtra("channelType"));
        open(page, R.id.ll_mine_message, FeedbackActivity.class);
        open(page, R.id.ll_mine_about_us, AboutActivity.class);
    }

    @Test
    public void keyboardHelpersKeepFocusWithoutTheKeyboardAndShowOrHideIt() {
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_add_title);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInput must leave the field able to take focus while turning off the keyboard on
        // focus.
        JokerKeyboardUtil.hideSoftInput(field);
        assertTrue(field.requestFocus());
        // Robolectric's activity shadow is told which view has focus, so helpers that look up the
        // focused view through the activity find the field.
        shadowOf(activity).setCurrentFocus(field);
        assertFalse(field.getShowSoftInputOnFocus());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // closeSoftKeyboard is given only the activity, not a view.
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
