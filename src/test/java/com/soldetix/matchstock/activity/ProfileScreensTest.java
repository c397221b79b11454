/*
 * Covers editing the nickname and the avatar from UserMessageActivity for a fresh StandIn user.
 * open() clicks a row and checks the request code of the editor it starts. The test then builds
 * that editor from the started intent, lets it finish and hands its result back to the profile
 * with receiveResult. Saved values are checked in MatchSharedUtil and, for the nickname, on the
 * server through MineMode. The avatar test reads the uploaded image back by URL and compares its
 * bytes.
 */
package com.soldetix.matchstock.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.soldetix.matchstock.MatchStockApplication;
import com.soldetix.matchstock.R;
import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.common.RequestCode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

/** Profile: nickname and avatar, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    // A 1×1 PNG.
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * JUnit deletes this folder after each test, so the image written below does not outlast it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        StandIn.newUser();
    }

    /** Clicks a row of the profile screen; returns the editor it starts for a result. */
    private static IntentForResult open(UserMessageActivity profile, int row, int requestCode) {
        RegisterAndResetTest.click(profile, row);
        IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        // Fails here, rather than later, if the row starts a different editor.
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    @Test
    public void nicknameIsSavedAndShown() {
        UserMessageActivity profile = Robolectric.setupActivity(UserMessageActivity.class);
        IntentForResult started = open(profile, R.id.rl_nickname, RequestCode.CHANGE_NICKNAME);
        ChangeNickNameActivity edit = Robolectric.buildActivity(ChangeNickNameActivity.class, started.intent).setup().get();
        TextView save = (TextView) edit.findViewById(R.id.tv_save);
        // Save stays disabled while the nickname is empty.
        assertFalse(save.isEnabled());
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("小明");
        assertTrue(save.isEnabled());
        RegisterAndResetTest.click(edit, R.id.tv_save);
        // Saving is asynchronous, and the nickname reaches MatchSharedUtil only when the answer
        // arrives.
        StandIn.await(() -> "小明".equals(MatchSharedUtil.NickName()));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        shadowOf(profile).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The profile shows the new nickname once it receives the result.
        assertEquals("小明", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        Reply<LoginUser> onServer = new Reply<>();
        new MineMode().getUserMessage(onServer);
        assertEquals("小明", onServer.await().value.getUser().getNickname());
    }

    @Test
    public void avatarIsUploadedAndStored() throws Exception {
        // The flag is static and outlives a test, so it is cleared first; the later check then
        // proves this upload set it.
        MatchStockApplication.CHANGE_AVATAR = false;
        UserMessageActivity profile = Robolectric.setupActivity(UserMessageActivity.class);
        IntentForResult started = open(profile, R.id.rl_avatar, RequestCode.CHANGE_AVATAR);
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, started.intent).setup().get();
        IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(RequestCode.PHOTO, pick.requestCode);
        // AvatarActivity asks for a picture as soon as it starts.
        assertEquals("image/*", pick.intent.getType());

        File image = tmp.newFile("me.png");
        Files.write(image.toPath(), PNG);
        // Answers the picker with a file Uri for the PNG written to the temporary folder.
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        StandIn.await(avatar::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(avatar).getResultCode());
        assertTrue(MatchStockApplication.CHANGE_AVATAR);
        String url = MatchSharedUtil.UserAvatar();
        // The stored avatar URL must point at the StandIn server, and the test then downloads from
        // it.
        assertTrue(url, url.startsWith(StandIn.server().url()));
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            // Copies the stream byte by byte until read() returns -1.
            for (int b; (b = in.read()) >= 0; ) got.write(b);
            // Matching bytes show the image was stored unchanged.
            assertArrayEquals(PNG, got.toByteArray());
        }
    }

    @Test
    public void cancelledPickLeavesAvatar() {
        AvatarActivity avatar = Robolectric.setupActivity(AvatarActivity.class);
        IntentForResult pick = shadowOf(avatar).getNextStartedActivityForResult();
        // A cancelled pick must finish the screen with RESULT_CANCELED and upload nothing.
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(avatar.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(avatar).getResultCode());
        // The avatar stays empty.
        assertEquals("", MatchSharedUtil.UserAvatar());
    }
}
