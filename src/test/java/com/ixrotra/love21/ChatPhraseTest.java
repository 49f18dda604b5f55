/*
 * Drives the chat-phrase page of MainActivity under Robolectric and checks it against the rows the
 * message DAO holds. phrases() opens the second main page and waits for its six tabs, tab() reads
 * one tab's label, and messages() finds the list inside the current page of the phrase pager. The
 * first test stores only one type and serves stubs/data, so the page must fetch and store every
 * type. The second stores all six types and serves nothing, so what the page shows must come from
 * the database.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.love21.common.ChatTypes;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.dao.MsgDao;
import com.ixrotra.love21.entitys.MsgEntity;
import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.mkrb.xqlt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatPhraseTest extends AppCase {
    private final MsgDao dao = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getMsgDao();

    private View phrases() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_two).performClick();
        View page = page(activity, 1);
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Six is the number of names in ChatTypes.getTypeNames(), and the page is returned only
        // once every type has its tab.
        idleUntil(() -> tabs.getTabCount() == 6);
        return page;
    }

    private static TextView tab(View page, int position) {
        return ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(position).getCustomView().findViewById(R.id.tv);
    }

    private static RecyclerView messages(View page) throws InterruptedException {
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0, so the current page is
        // reached through that view's holder for the current item.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The holder for the current item may not be bound right after a tab is selected, hence
        // the wait before it is used.
        idleUntil(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.rv_one);
    }

    @Test
    public void aStartWithoutAllSixListsStoresThemByTypeThenShowsOneTabEach() throws Exception {
        MsgEntity left = new MsgEntity();
        left.setType("破冰聊天");
        left.setContent("上次只存下了这一类");
        dao.insert(Collections.singletonList(left));
        serve(new File("stubs/data"));
        View page = phrases();
        String[] titles = new String[6];
        for (int i = 0; i < 6; i++) {
            titles[i] = tab(page, i).getText().toString();
            // Every type must end with exactly three rows, including the type that was stored
            // before the start.
            assertEquals(3, dao.queryByType(titles[i]).size());
        }
        // Tab order follows ChatTypes.getTypeNames().
        assertArrayEquals(ChatTypes.getTypeNames(), titles);
        assertEquals("好久不见，最近怎么样？", dao.queryByType("聚会聊天").get(0).getContent());
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = messages(page);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("好久不见，最近怎么样？", ((TextView) list.getChildAt(0)).getText().toString());
        // The selected tab's label turns white and the others stay black.
        assertEquals(Color.WHITE, tab(page, 1).getCurrentTextColor());
        assertEquals(Color.BLACK, tab(page, 0).getCurrentTextColor());
    }

    @Test
    public void laterStartsReadTheDatabaseAndLongPressCopiesAPhrase() throws Exception {
        List<MsgEntity> stored = new ArrayList<>();
        // Each type gets one row whose content is the type name plus a suffix, so the first tab's
        // row reads 破冰聊天的话.
        for (String type : ChatTypes.getTypeNames()) {
            MsgEntity msg = new MsgEntity();
            msg.setType(type);
            msg.setContent(type + "的话");
            stored.add(msg);
        }
        dao.insert(stored);
        // Nothing is served here, so the list can only show the rows inserted just above.
        serve(null);
        RecyclerView list = messages(phrases());
        // There is one row per type, so the first tab's list has exactly one child.
        idleUntil(() -> list.getChildCount() == 1);
        // A long press puts the row's text on the system clipboard and raises a toast.
        list.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("破冰聊天的话", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idleUntil(() -> toasts().contains("复制成功"));
    }
}
