/*
 * Covers the wallpaper list, opened from the first main page, and the screen that shows and saves
 * one wallpaper. The first test serves a generated list of 70 entries from a temporary folder and
 * reads the adapter's items by reflection to check how many are kept and in what order. The second
 * serves stubs/data, declines and then confirms the save dialog, and inspects the file written
 * under DCIM.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.love21.entitys.WallpaperEntity;
import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.ixrotra.love21.ui.mime.main.wallpaper.WallPaperListActivity;
import com.ixrotra.love21.ui.mime.main.wallpaper.WallPaperShowActivity;
import com.mkrb.xqlt.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest extends AppCase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theListShowsAtMost60ServedWallpapersInRandomOrder() throws Exception {
        File folder = temp.newFolder();
        List<String> served = new ArrayList<>();
        for (int i = 0; i < 70; i++) {
            // Each entry holds ${server} where the server address goes, and the test maps the real
            // address back to it when comparing.
            served.add("{\"url\":\"${server}/" + i + ".png\"}");
        }
        // served.toString() joins the entries as [a, b, ...], which is a valid JSON array.
        Files.writeString(new File(folder, "YOUR_DATA_ID.json").toPath(), served.toString());
        serve(folder);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, 0).findViewById(R.id.iv_ltbj).performClick();
        RecyclerView list = started(WallPaperListActivity.class).findViewById(R.id.recycler);
        // 70 entries are served but only 60 are kept.
        idleUntil(() -> list.getAdapter().getItemCount() == 60 && list.getChildCount() > 0);
        // The adapter's items are read through its private mDatas field.
        Field field = BaseRecylerAdapter.class.getDeclaredField("mDatas");
        field.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (Object item : (List<?>) field.get(list.getAdapter())) {
            shown.add(((WallpaperEntity) item).getUrl().replace(System.getProperty("resource.server"), "${server}"));
        }
        // The 60 items must be distinct, the last must be one of the served entries, and their
        // order must differ from the first 60 served, so the list is shuffled and not simply cut
        // from the front.
        assertEquals(60, shown.stream().distinct().count());
        assertTrue(served.toString().contains(shown.get(59)));
        assertNotEquals(served.subList(0, 60).toString(), shown.toString());
        list.getChildAt(0).performClick();
        // Tapping a row opens WallPaperShowActivity with that row's URL as the path extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPaperShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(((WallpaperEntity) ((List<?>) field.get(list.getAdapter())).get(0)).getUrl(), intent.getStringExtra("path"));
    }

    @Test
    public void confirmingTheSaveWritesAJpegIntoTheGalleryFolder() throws Exception {
        serve(new File("stubs/data"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPaperShowActivity.class)
                .putExtra("path", System.getProperty("resource.server") + "/images/1.png");
        WallPaperShowActivity activity = Robolectric.buildActivity(WallPaperShowActivity.class, intent).setup().get();
        // Saved images go to DCIM/dearxy on external storage.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dearxy");
        activity.findViewById(R.id.ic_save).performClick();
        // Declining the first dialog must write nothing, which the count of one file below also
        // checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ic_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> toasts().contains("已保存至相册"));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The file name is 17 digits followed by .jpg.
        assertTrue(saved[0].getName().matches("\\d{17}\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker, so the served PNG was stored as a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
