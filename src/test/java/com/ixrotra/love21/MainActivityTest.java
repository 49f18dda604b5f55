/*
 * Checks that MainActivity's bottom radio buttons and its main ViewPager2 stay in step in both
 * directions. A button click must move the pager to its page, and moving the pager must check the
 * matching button.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.ixrotra.love21.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.love21.ui.mime.main.fra.TwoMainFragment;
import com.mkrb.xqlt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppCase {
    @Test
    public void buttonsSwitchPagesAndTheCheckedButtonFollows() throws Exception {
        serve(new File("stubs/data"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Swiping is off, so only the buttons change pages.
        assertFalse(pager.isUserInputEnabled());
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        Class<?>[] pages = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The clicks start from rb_two, so i = 0, 1, 2, 3 maps to pages 1, 2, 3, 0, and the
            // last click, on rb_one, goes back from page 3 to page 0.
            int page = (i + 1) % 4;
            assertEquals(page, pager.getCurrentItem());
            // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is
            // the position, so this finds the fragment of the page now shown.
            assertEquals(pages[i], activity.getSupportFragmentManager().findFragmentByTag("f" + page).getClass());
        }
        // A page change made directly on the pager must reach the buttons too.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_one)).isChecked());
    }
}
