/*
 * Tests PersonalDataActivity and PersonAuthActivity. They show the logged-in user, save name, sex,
 * birthday and avatar back to the server's "users" row, and fill the two ID photos and typed
 * fields of the real-name page. pickImage() completes the image flow that a click starts: it adds
 * a PNG to the media store, runs ImageSelectActivity on the intent the screen recorded, picks the
 * first image and runs the crop screen. type() fills and confirms the latest input dialog.
 */
package com.velnodex.car.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.widget.layout.SettingBar;
import com.velnodex.car.AppTestCase;
import com.velnodex.car.R;
import com.velnodex.car.ui.activity.ImageCropActivity;
import com.velnodex.car.ui.activity.ImageSelectActivity;
import com.velnodex.car.ui.mine.auth.PersonAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

public class PersonalDataActivityTest extends AppTestCase {

    /** Adds an image to the media store, picks it in the image screen the activity opened, then lets the crop screen run. */
    private void pickImage(Activity activity) throws Exception {
        ContentValues values = new ContentValues();
        // nanoTime keeps display names distinct, so repeated calls in one test insert separate
        // rows.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo" + System.nanoTime() + ".png");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File image;
        // Reads the DATA column to find the file path the media store gave the row, so a real
        // 40x30 PNG can be written there for the picker to list.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            image = new File(cursor.getString(0));
        }
        // The directory for that path may not exist yet.
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric records started intents without running them, so the select screen is built
        // from the intent the activity just started.
        Activity select = Robolectric.buildActivity(ImageSelectActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_image_select_list);
        // Exact specs give the grid a size, so child 0, the first image, exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        select.findViewById(R.id.fab_image_select_floating).performClick();
        // The crop intent is read from the original activity's queue and run through its lifecycle
        // so the picked image is delivered.
        Robolectric.buildActivity(ImageCropActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    private static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText(text);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    public void showsTheUserAndSavesAvatarNameSexAndBirthday() throws Exception {
        login("13800000005");
        // Later checks read fields from this object, so they rely on the store updating it in
        // place.
        JsonObject user = server.store().table("users").stream().filter(u -> u.get("bindPhone").getAsString().endsWith("0005")).findFirst().get();
        Activity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        SettingBar name = activity.findViewById(R.id.sb_person_data_name);
        SettingBar sex = activity.findViewById(R.id.sb_person_data_sex);
        SettingBar birthday = activity.findViewById(R.id.sb_person_data_birthday);
        // A fresh user shows the default name built from the last four digits and sex "男".
        waitFor(() -> name.getRightText().equals("用户0005") && sex.getRightText().equals("男"));

        name.performClick();
        type("小明");
        waitFor(() -> name.getRightText().equals("小明"));
        sex.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> sex.getRightText().equals("女"));
        birthday.performClick();
        // Confirming the date dialog without changes picks today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> birthday.getRightText().equals(LocalDate.now().toString()));
        // The three stored fields are joined so one assertion shows them all.
        assertEquals("小明 1 " + LocalDate.now(), user.get("nickname").getAsString() + " " + user.get("gender").getAsString() + " " + user.get("birthday").getAsString());

        activity.findViewById(R.id.fl_person_data_avatar).performClick();
        pickImage(activity);
        // Any avatar other than the default file counts as saved.
        waitFor(() -> !user.get("avatarUrl").getAsString().endsWith("avatar_default.png"));

        activity.findViewById(R.id.sb_person_data_auth).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PersonAuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void realNamePageShowsTheTwoPhotosAndTheTypedTexts() throws Exception {
        login("13800000006");
        Activity activity = Robolectric.buildActivity(PersonAuthActivity.class).setup().get();
        // Each ID photo runs its own pick; the distinct names from pickImage keep the two images
        // apart.
        for (int id : new int[]{R.id.iv_id_front, R.id.iv_id_back}) {
            ImageView photo = activity.findViewById(id);
            photo.performClick();
            pickImage(activity);
            waitFor(() -> photo.getDrawable() != null);
        }
        activity.findViewById(R.id.sb_person_name).performClick();
        type("张三");
        activity.findViewById(R.id.sb_person_id).performClick();
        type("110101199001011234");
        // Checked right after type(), with no wait, so these fields update at once.
        assertEquals("张三", ((SettingBar) activity.findViewById(R.id.sb_person_name)).getRightText());
        assertEquals("110101199001011234", ((SettingBar) activity.findViewById(R.id.sb_person_id)).getRightText());
    }
}
