/*
 * Covers the notes page (main page 2, reached through rb_three) and AddNoteActivity, checking
 * results against the note DAO. save() fills both fields and taps the title bar's right action,
 * which is how every test submits a note. The tests cover listing, opening and deleting a stored
 * note, the checks on empty fields together with the choice between insert and update, and
 * attaching a photo from the picture selector.
 */
package com.ixrotra.love21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.love21.dao.DataBaseManager;
import com.ixrotra.love21.dao.NoteDao;
import com.ixrotra.love21.entitys.NoteEntity;
import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.ixrotra.love21.ui.mime.main.note.AddNoteActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mkrb.xqlt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NoteTest extends AppCase {
    private final NoteDao dao = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteDao();

    /**
     * Both fields are set before the tap, and empty or blank text is passed as it is so that the
     * empty-field checks can be reached.
     */
    private static void save(AddNoteActivity activity, String title, String content) {
        ((EditText) activity.findViewById(R.id.et_add_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_add_content)).setText(content);
        activity.findViewById(R.id.tv_title_right).performClick();
    }

    @Test
    public void theListShowsTheNotesOpensThemAndDeletesOnConfirm() throws Exception {
        serve(null);
        NoteEntity note = new NoteEntity();
        note.setTitle("周会");
        note.setContent("进度");
        dao.insert(note);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        View page = page(main, 2);
        RecyclerView list = page.findViewById(R.id.recycler);
        // The note inserted above is the only row.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty).getVisibility());
        // The add button opens AddNoteActivity with no note, while tapping a row opens it with
        // that note, so the title field shows the stored title.
        page.findViewById(R.id.iv_add).performClick();
        started(AddNoteActivity.class);
        list.getChildAt(0).performClick();
        assertEquals("周会", ((EditText) started(AddNoteActivity.class).findViewById(R.id.et_add_title)).getText().toString());
        list.getChildAt(0).performLongClick();
        // A long press asks for confirmation before anything is deleted.
        assertEquals("确定删除该笔记吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button cancels, so the row stays in the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao.queryAll().size());
        list.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button the list empties, the empty label shows and the table holds no
        // rows.
        idleUntil(() -> page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, dao.queryAll().size());
        assertTrue(toasts().contains("删除成功"));
    }

    @Test
    public void savingRefusesEmptyFieldsThenInsertsOrUpdatesById() throws Exception {
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        // A title of a single space is rejected like an empty one.
        save(activity, " ", "内容");
        save(activity, "标题", "");
        idleUntil(() -> toasts().size() == 2);
        // The two refusals toast in order, title first, and nothing is written.
        assertEquals("[请输入标题, 请输入内容]", toasts().toString());
        assertEquals(0, dao.queryAll().size());
        save(activity, "标题", "内容");
        // A valid save closes the screen.
        assertTrue(activity.isFinishing());
        NoteEntity stored = dao.queryAll().get(0);
        // Passing the stored entity under the key entity opens the screen in edit mode with its
        // fields filled from that note.
        AddNoteActivity edit = Robolectric.buildActivity(AddNoteActivity.class,
                new android.content.Intent().putExtra("entity", stored)).setup().get();
        assertEquals("内容", ((EditText) edit.findViewById(R.id.et_add_content)).getText().toString());
        save(edit, "新标题", "内容");
        // Saving an edited note updates the row with the same id instead of adding a new one, so
        // there is still one row, now with the new title.
        assertEquals(1, dao.queryAll().size());
        assertEquals("新标题", dao.queryAll().get(0).getTitle());
        idleUntil(() -> toasts().contains("保存成功"));
    }

    @Test
    public void aPhotoPickedInTheGalleryIsSavedWithTheNote() throws Exception {
        // Storage permissions are granted up front so that any permission check behind the photo
        // button passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        // Runs the main looper's tasks for one second of simulated time, so delayed work posted
        // during setup has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_add_photo).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/photo.jpg");
        // The picker is not driven: its configured result listener is called directly with one
        // photo, as if the user had picked it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(photo)));
        save(activity, "标题", "内容");
        // The picked photo's path is stored with the note.
        assertEquals("/sdcard/DCIM/photo.jpg", dao.queryAll().get(0).getPath());
    }
}
