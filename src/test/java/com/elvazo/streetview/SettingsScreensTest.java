/*
 * Drives the feedback and About screens against the server started in setUp, which records posted
 * feedback in its feedback list and serves the config that About reads. Feedback tests pick a type
 * through FeedbackTypeDialog with chooseType, fill the text and phone fields and tap submit. They
 * then compare the server's list size against a count taken before and read its last entry. About
 * tests check the filing number's text or visibility and the agreement pages its items open.
 */
package com.elvazo.streetview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvazo.streetview.ui.activity.FeedbackActivity;
import com.elvazo.streetview.ui.activity.MoreSettingActivity;
import com.elvazo.streetview.ui.dialog.FeedbackTypeDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/** Feedback and About, the screens the mine page opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Host host;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The server is started once and reused, so the feedback tests compare against a count
        // taken before rather than against zero.
        server = StandInServer.startOnce();
        Host.ready();
    }

    /** Lets a button's 1 s debounce pass, as a person waits between taps. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Taps messageType, checks that the type dialog is what opened, then taps an item by its view
     * name. The chosen item's text then shows in feedbackType.
     */
    private void chooseType(String item) {
        host.find("messageType").performClick();
        assertTrue(Host.dialog() instanceof FeedbackTypeDialog);
        host.find(item).performClick();
    }

    @Test
    public void feedbackIsSentWithTypeTextAndPhone() {
        FeedbackActivity page = host.open(FeedbackActivity.class, null);
        int before = server.feedback.size();
        chooseType("item3");
        assertEquals("街景无法打开", ((TextView) host.find("feedbackType")).getText().toString());
        ((EditText) host.find("editV")).setText("  街景打不开  ");
        ((EditText) host.find("phoneEdit")).setText("13800000000");
        host.find("submit").performClick();
        // Waits for the page to finish before reading the last feedback entry.
        assertTrue(Host.until(page::isFinishing));
        JsonObject sent = server.feedback.get(server.feedback.size() - 1);
        assertEquals(before + 1, server.feedback.size());
        assertEquals("街景无法打开", sent.get("type").getAsString());
        // The content arrives trimmed: the spaces around the typed text are gone.
        assertEquals("街景打不开", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("phone").getAsString());
    }

    @Test
    public void feedbackWithoutTypeOrTextIsRefused() {
        FeedbackActivity page = host.open(FeedbackActivity.class, null);
        int before = server.feedback.size();
        ((EditText) host.find("editV")).setText("地图空白");
        // With text but no type chosen, submit is refused with a toast.
        host.find("submit").performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        chooseType("item7");
        ((EditText) host.find("editV")).setText("   ");
        // Without this pause the second tap would fall inside the first tap's debounce, and the
        // toast check below would see the earlier message.
        pause();
        host.find("submit").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Twenty frames give any post time to reach the server before the count is compared.
        for (int i = 0; i < 20; i++) Host.frame();
        assertEquals(before, server.feedback.size());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aboutShowsFilingNumberAndOpensAgreements() {
        MoreSettingActivity page = host.open(MoreSettingActivity.class, null);
        TextView beian = page.findViewById(R.id.beian);
        // The filing number comes from the config and is waited for rather than read at once.
        assertTrue(Host.until(() -> beian.getText().toString().equals("京ICP备2026000001号-1A")));
        host.find("item1").performClick();
        // item1 and item2 open the user agreement and the privacy policy; MinePageTest.assertWeb
        // checks the url of the web page each one starts.
        MinePageTest.assertWeb("https://www.streetmap.example/agreement/user.html");
        host.find("item2").performClick();
        MinePageTest.assertWeb("https://www.streetmap.example/agreement/privacy.html");
    }

    @Test
    public void filingNumberIsHiddenWhenSetToZeroOrTheConfigLacksAField() {
        // Edits the config in place; the finally block puts both values back so later tests see
        // the original config.
        JsonObject used = server.data.getAsJsonObject("ability").getAsJsonObject("ability").getAsJsonObject("used");
        JsonObject func = used.getAsJsonObject("func");
        JsonElement beian = func.get("beian_id");
        try {
            func.addProperty("beian_id", "0");
            MoreSettingActivity page = host.open(MoreSettingActivity.class, null);
            assertTrue(Host.until(() -> page.findViewById(R.id.beian).getVisibility() == View.GONE));

            // beian_id is restored first, so the func object removed next still holds its original
            // value when it is re-added.
            func.add("beian_id", beian);
            used.remove("func");
            // With no func object at all, the filing number is hidden too.
            MoreSettingActivity lacking = host.open(MoreSettingActivity.class, null);
            assertTrue(Host.until(() -> lacking.findViewById(R.id.beian).getVisibility() == View.GONE));
        } finally {
            func.add("beian_id", beian);
            used.add("func", func);
        }
    }
}
