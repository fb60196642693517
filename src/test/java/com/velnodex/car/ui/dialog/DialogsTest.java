/*
 * Drives the comment dialog of a news detail page under Robolectric and checks each effect against
 * the comments table of server.store(). The test logs in, opens news item 1, taps the comment icon
 * and takes the newest dialog. comments() narrows the table to that item's comments, so counts
 * before and after each send can be compared. Steps run in a fixed order: an empty send, a
 * top-level send, a like on the first row, then a reply chosen by tapping that row.
 */
package com.velnodex.car.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.news.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class DialogsTest extends AppTestCase {

    @Test
    public void commentDialogListsSendsRepliesAndLikes() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1");
        Activity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.iv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.tv_title);
        EditText input = dialog.findViewById(R.id.et_comment);
        RecyclerView list = dialog.findViewById(R.id.rv_comment);
        // The starting count is read from the store, and the title is awaited until it shows that
        // same count, so the dialog has finished loading before anything is sent.
        int before = comments().size();
        waitFor(() -> title.getText().toString().equals(before + "条评论"));

        // With the input still empty, the send only shows a toast, and the stored count must stay
        // at before.
        dialog.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().size());

        input.setText("好文章");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> title.getText().toString().equals((before + 1) + "条评论"));
        // A new top-level comment is expected at index before of the filtered list. For example,
        // with 3 earlier comments it is comments().get(3). It carries no parentId, and the input
        // is cleared after sending.
        JsonObject sent = comments().get(before);
        assertEquals("好文章", sent.get("content").getAsString());
        assertTrue(!sent.has("parentId") && input.getText().length() == 0);

        // A zero measure spec is UNSPECIFIED. Laying the list out at 1000 by 2000 makes its rows
        // exist as children; without this, getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 2 of the first row is clicked as its like control. The wait reads likeNum from the
        // same stored object, so it passes only once that row itself changes.
        View row = list.getChildAt(0);
        ((ViewGroup) row).getChildAt(2).performClick();
        waitFor(() -> sent.get("likeNum").getAsInt() == 1);

        // Tapping the row makes the next send a reply to it, so the second new comment must carry
        // the first one's commentId as its parentId.
        row.performClick();
        input.setText("同意");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> comments().size() == before + 2);
        assertEquals(sent.get("commentId").getAsString(), comments().get(before + 1).get("parentId").getAsString());
    }


    /**
     * Keeps only rows whose ascription is "1" and whose subjectType is "0", matching the news id 1
     * opened above. The order follows the table, and the index checks rely on new rows being
     * appended.
     */
    private List<JsonObject> comments() {
        return server.store().table("comments").stream()
                .filter(c -> c.get("ascription").getAsString().equals("1") && c.get("subjectType").getAsString().equals("0"))
                .collect(Collectors.toList());
    }
}
