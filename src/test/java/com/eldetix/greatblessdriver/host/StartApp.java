package com.eldetix.greatblessdriver.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URI;

import common.net.base.config.ServerConfig;
import platformserver.PlatformServer;

/**
 * The start command (see README): runs the app in its host, Robolectric, from the launcher
 * activity, with the platform server stand-in on the address the app's setting names; prints the
 * screen showing after each step and writes a PNG of it under target/start/.
 * Optional steps, as a user's taps and typing: -Dsteps="click:tvPositive;type:etUserName=1380000";
 * tap:TEXT taps the view showing that text; ask:ID waits for the user to type into ID what they
 * read meanwhile (see ask); allow answers a permission prompt; pick:FILE, camera:FILE, video:FILE
 * answer the gallery's, camera's and video camera's request; album:FILE,FILE picks in the picture
 * selector; start:CLASS?key=value&... starts a screen as the host does; drag:ID=dx,dy drags a view.
 * The README lists them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // On the port of the app's configured address, not a free one, so the app as built reaches
        // it.
        PlatformServer server = PlatformServer.start(URI.create(ServerConfig.getServerHost()).getPort());
        String version = System.getProperty("server.version");   // CODE:NAME, a newer version the platform publishes
        if (version != null) {
            // For example "3:1.2.0" gives setVersion(3, "1.2.0", false); a value without a colon
            // throws.
            server.setVersion(Integer.parseInt(version.split(":")[0]), version.split(":")[1], false);
        }
        AppHost host = new AppHost();
        host.launch();
        host.settle(1500);
        // Screen 0 is the one before any step.
        show(host, 0);
        // No steps gives "", which splits to one empty step and is skipped.
        String steps = System.getProperty("steps", "");
        Activity byHost = null;
        int n = 0, asked = 0;
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            // Split at the first colon only, so values may hold colons, as start:CLASS?key=value
            // does.
            String[] kv = step.trim().split(":", 2);
            if (kv[0].equals("click")) {
                host.click(kv[1]);
            } else if (kv[0].equals("type")) {
                // Split at the first '=' only, so the typed text may hold '='.
                String[] target = kv[1].split("=", 2);
                host.type(target[0], target[1]);
            } else if (kv[0].equals("wait")) {
                host.settle(Long.parseLong(kv[1]));
            } else if (kv[0].equals("tap")) {
                host.tap(kv[1]);
            } else if (kv[0].equals("ask")) {
                host.type(kv[1], ask(host, kv[1]));
            } else if (kv[0].equals("allow")) {
                host.allow();
            } else if (kv[0].equals("pick")) {
                host.pick(new File(kv[1]));
            } else if (kv[0].equals("camera")) {
                host.camera(new File(kv[1]));
            } else if (kv[0].equals("video")) {
                host.video(new File(kv[1]));
            } else if (kv[0].equals("album")) {
                host.album(kv[1].split(","));
            } else if (kv[0].equals("start")) {
                byHost = host.start(kv[1]);
            } else if (kv[0].equals("drag")) {
                // For example "ivPhoto=10,-20" splits to ["ivPhoto", "10", "-20"].
                String[] target = kv[1].split("[=,]");
                host.drag(target[0], Float.parseFloat(target[1]), Float.parseFloat(target[2]));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            host.settle(1500);
            System.out.println("step " + (++n) + ": " + step.trim());
            // Prints only the intents added since the last step; asked holds how many were already
            // printed.
            for (Intent intent : host.toOtherApps.subList(asked, host.toOtherApps.size())) {
                System.out.println("TO ANOTHER APP: " + intent + (intent.getType() == null ? "" : " type " + intent.getType()));
            }
            asked = host.toOtherApps.size();
            // Reported once, when the screen the host started finishes; then byHost is cleared.
            if (byHost != null && byHost.isFinishing()) {
                // the host's own activity gets the result of the screen it started
                Intent data = shadowOf(byHost).getResultIntent();
                System.out.println("RESULT of " + byHost.getClass().getSimpleName() + ": "
                        + shadowOf(byHost).getResultCode() + (data == null ? "" : " " + data.getExtras()));
                byHost = null;
            }
            show(host, n);
        }
        server.stop();
    }

    /**
     * The user's typing of what only they can read (a captcha picture, an SMS), given while the app
     * runs: the text written to target/start/answer. The app keeps running meanwhile.
     */
    private static String ask(AppHost host, String idName) throws Exception {
        File answer = new File("target/start/answer");
        // A stale answer from an earlier ask would be read at once, so it is removed first.
        answer.delete();
        System.out.println("ASK: " + idName + " (write the text to " + answer.getPath() + ")");
        // Waits up to 3000 × 100 ms, 300 s of app time, while the app keeps running.
        for (int i = 0; i < 3000 && !answer.exists(); i++) {
            host.settle(100);
        }
        host.settle(200);
        // If no answer was written in time, reading the missing file throws.
        String text = new String(java.nio.file.Files.readAllBytes(answer.toPath()), "UTF-8").trim();
        // Removed so the next ask waits for a new answer.
        answer.delete();
        return text;
    }

    /**
     * The top activity last printed; extras are printed only when a different one comes on top.
     */
    private static Activity shown;

    /** Prints the screen; a screen newly on top with what it was handed (its intent's extras). */
    private static void show(AppHost host, int step) throws Exception {
        File png = host.screenshot(new File("target/start/screen-" + step + ".png"));
        Bundle extras = host.top() == shown ? null : host.top().getIntent().getExtras();
        shown = host.top();
        System.out.println("SCREEN: " + host.describe() + "  (" + png.getPath() + ")"
                + (extras == null || extras.isEmpty() ? "" : " " + extras));
    }
}
