/*
 * Checks the app's start against its server. The Application must be BaseApp and must be Super's
 * context, the fetched config must decode with its Chinese text intact, and the user's uid must
 * match the saved one. It also checks that OO and OO3 round-trip a token, that an unknown user
 * ends in err with the server's code, and that the local HttpServer serves assets with their MIME
 * type and answers 404 for a missing one.
 */
package com.elvazo.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elvazo.streetview.manager.HttpServer;
import com.elvazo.streetview.utils.OO;
import com.umeng.common.OO3;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;

/** The app's start, its local asset server and the protocol encoding with the server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpHttpSoServerAnswersDecode() throws Exception {
        new Host();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        assertSame(app, Super.getContext());
        Host.ready();
        // Chinese text survives the server's encoding and BaseApp's decoder; the uid header names the user.
        assertEquals("发现新版本", BusinessConstant.getConfig().standard_conf.updated.comm.conf_name);
        assertEquals(Save.instance.getLong("uid", 0), CenterConstant.getUser().uid);
        // This release build keeps decoded answers out of the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("发现新版本"));
        String token = "1700000000000&42";
        // Base64 over UTF-8 returns any text unchanged, so the sample token comes back exactly as
        // written.
        assertEquals(token, OO3.deCode(OO.enCode(token)));
    }

    @Test
    public void unknownUserReachesErrWithServerCode() throws Exception {
        new Host();
        // Saving uid 1 makes getUserInfo ask about a user the server does not know.
        Save.instance.put("uid", 1L);
        // code stays 0 until a callback runs, and success writes 200, so a wrongful success fails
        // the 401 check instead of hanging.
        int[] code = new int[1];
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                code[0] = 200;
            }

            @Override
            public void err(int c, String msg) {
                code[0] = c;
            }
        });
        assertTrue(Host.until(() -> code[0] != 0));
        assertEquals(401, code[0]);
    }

    @Test
    public void assetServerServesByMimeTypeAndFallsBackWhenMissing() throws Exception {
        // Port 0 lets the system pick a free port, which getListeningPort reads back.
        HttpServer server = new HttpServer(0, RuntimeEnvironment.getApplication());
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getListeningPort() + "/";
            HttpURLConnection page = (HttpURLConnection) new URL(base + "world/index/index2.html").openConnection();
            assertEquals(200, page.getResponseCode());
            assertEquals("text/html", page.getContentType());
            try (InputStream in = page.getInputStream()) {
                // The page body must hold the asset's own text, not just come with a 200.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("local_obj"));
            }
            HttpURLConnection missing = (HttpURLConnection) new URL(base + "world/none.js").openConnection();
            // HttpURLConnection reports a 404 through the response code without throwing.
            assertEquals(404, missing.getResponseCode());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
