/*
 * Drives the first page's article list through MainActivity under Robolectric: fetching from the
 * resource server, showing the server's failure message, and opening guides and tips. Articles are
 * seeded straight into the Room table, and each check waits with idleUntil because results reach
 * the main thread later.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.love21.dao.ChatDao;
import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.entitys.ChatEntity;
import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.ixrotra.love21.ui.mime.main.chat.ArticleShowActivity;
import com.ixrotra.love21.ui.mime.main.chat.ArticleTypeActivity;
import com.mkrb.xqlt.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatGuideTest extends AppCase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set at construction, which JUnit repeats for each test after AppCase has closed and cleared
     * the previous singleton.
     */
    private final ChatDao dao = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getChatDao();

    private void store(String type, String json) {
        List<ChatEntity> list = new Gson().fromJson(json, new TypeToken<List<ChatEntity>>() {
        }.getType());
        // The JSON carries no type, so it is set on each article here before Room inserts the rows
        // with new ids.
        list.forEach(article -> article.setType(type));
        dao.insert(list);
    }

    /**
     * page waits for the fragment tagged f0, the first of MainActivity's pages.
     */
    private RecyclerView guides() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return page(activity, 0).findViewById(R.id.recycler);
    }

    @Test
    public void aStartWithoutBothArticleListsFetchesAndStoresThemThenLaterStartsReadTheDatabase() throws Exception {
        // Only tips are stored, so one of the two article types is missing.
        store("聊天技巧", "[{\"title\":\"上次只存下了技巧\"}]");
        serve(new File("stubs/data"));
        RecyclerView list = guides();
        // The expected end state is 5 rows, 2 of them tips, which means the tip stored first is
        // gone and 3 guides are listed.
        idleUntil(() -> dao.count() == 5 && list.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, dao.queryByType("聊天技巧").size());
        for (ChatEntity article : dao.queryByType("聊天攻略")) {
            // Each stored guide's image path must begin with the server address followed by
            // /images/.
            assertTrue(article.getImagePath().startsWith(System.getProperty("resource.server") + "/images/"));
        }
        // Nothing answers at the new address, so the second start has to read the database.
        serve(null);
        RecyclerView again = guides();
        idleUntil(() -> again.getAdapter().getItemCount() == 3);
        assertEquals(5, dao.count());
    }

    @Test
    public void anotherCodeShowsTheServersMsg() throws Exception {
        // An empty folder gives the server nothing to serve, so the toast must carry its message
        // and no rows are stored.
        serve(temp.newFolder());
        guides();
        idleUntil(() -> toasts().contains("没有找到资源：LQBQRMHL1113062052211208192"));
        assertEquals(0, dao.count());
    }

    @Test
    public void tappingAGuideShowsItsTitleAndChat() throws Exception {
        store("聊天攻略", "[{\"title\":\"开场\",\"content\":[{\"name\":\"他\",\"content\":\"你好\"},{\"name\":\"她\",\"content\":\"嗨\"}]}]");
        // With both types stored, the page lists from the database.
        store("聊天技巧", "[{\"title\":\"技巧\"}]");
        RecyclerView list = guides();
        // The one row is the guide; the tip is not listed here.
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ArticleShowActivity article = started(ArticleShowActivity.class);
        assertEquals("开场", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView chat = article.findViewById(R.id.rv_article_show);
        idleUntil(() -> chat.getChildCount() == 2);
        // The first chat line is formatted by ChatAdapter as speaker, full-width colon, line.
        assertEquals("他：你好", ((TextView) chat.getChildAt(0)).getText().toString());
        article.findViewById(R.id.iv_title_back).performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void chatTipsListOnlyTheTipsAndOpenThem() throws Exception {
        store("聊天攻略", "[{\"title\":\"攻略\",\"content\":[]}]");
        store("聊天技巧", "[{\"title\":\"技巧\",\"content\":[{\"name\":\"技巧\",\"content\":\"多问\"}]}]");
        // iv_ltjq is one of the first page's click ids, and getRootView reaches it from the list.
        guides().getRootView().findViewById(R.id.iv_ltjq).performClick();
        ArticleTypeActivity tips = started(ArticleTypeActivity.class);
        assertEquals("聊天技巧", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = tips.findViewById(R.id.recycler);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("技巧", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals("技巧", ((TextView) started(ArticleShowActivity.class).findViewById(R.id.tv_title)).getText().toString());
    }
}
