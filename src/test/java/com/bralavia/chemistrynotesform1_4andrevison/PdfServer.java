/*
 * Serves byte arrays from a map over HTTP. The server starts in the constructor on a free port,
 * add renders a PDF into the map under a name, setting writes the server's URL into the app's
 * settings preferences, and close stops the server. Tests open it in try-with-resources and call
 * setting before starting the activity that reads the URL.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** A static HTTP server on 127.0.0.1 for the tests: PDFs made with PDFBox, 404 for any other name. */
class PdfServer implements AutoCloseable {
    /**
     * Concurrent because the server's handler thread reads it while the test thread adds files.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * Port 0 lets the system choose a free port, which setting reads back.
     */
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    PdfServer() throws IOException {
        server.createContext("/", exchange -> {
            // The name is the path without its leading slash, so /24.pdf looks up 24.pdf.
            byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
            // A length of -1 means no body, which is what the 404 sends.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    /** Points the app's setting at this server, plus path. */
    PdfServer setting(String key, String path) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(key, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path).commit();
        return this;
    }

    /** A PDF of blank pages titled title, with the bookmark "title" (page 0) holding "End" (last page). */
    PdfServer add(String name, String title, int pages) throws IOException {
        // Saves to a byte stream and then puts the bytes in the map. pages must be at least 1,
        // because getPage(0) and getPage(pages - 1) need an existing page.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.getDocumentInformation().setTitle(title);
            PDOutlineItem chapter = new PDOutlineItem();
            chapter.setTitle(title);
            chapter.setDestination(document.getPage(0));
            PDOutlineItem end = new PDOutlineItem();
            end.setTitle("End");
            end.setDestination(document.getPage(pages - 1));
            chapter.addLast(end);
            PDDocumentOutline outline = new PDDocumentOutline();
            outline.addLast(chapter);
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(out);
            files.put(name, out.toByteArray());
        }
        return this;
    }

    @Override
    public void close() {
        // Delay 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until done holds: downloads and PDF decoding run on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A thirty-second limit, checked before each round.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs posted main-thread work such as download callbacks, then sleeps so the other
            // threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
