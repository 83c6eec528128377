/*
 * Serves files bundled in the app's assets over HTTP using NanoHTTPD on the port given to the
 * constructor. The request path maps directly to an asset path, and the MIME type is picked from
 * the file extension.
 */
package com.elvazo.streetview.manager;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

public class HttpServer extends NanoHTTPD {

    private final Context context;

    public HttpServer(int port,Context context) {
        super(port);
        this.context = context;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String mimeTypeForFile;
        try {
            String uri = session.getUri();
            // Any other extension is sent with an empty MIME type. For example, "/js/app.js" is
            // served as application/javascript from asset "js/app.js".
            mimeTypeForFile = uri.endsWith(".html") ? "text/html" : "";
            if (uri.endsWith(".ico")) mimeTypeForFile = "image/x-icon";
            if (uri.endsWith(".htm")) mimeTypeForFile = "text/html";
            if (uri.endsWith(".css")) mimeTypeForFile = "text/css";
            if (uri.endsWith(".js")) mimeTypeForFile = "application/javascript";
            // Serve the requested file from the app's assets, dropping the leading '/'
            return newChunkedResponse(Response.Status.OK,mimeTypeForFile,this.context.getAssets().open(uri.substring(1)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when the asset cannot be opened; it falls back to NanoHTTPD's default
        // response.
        return super.serve(session);
    }
}
