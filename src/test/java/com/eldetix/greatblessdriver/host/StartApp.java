package com.eldetix.greatblessdriver.host;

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
 * read meanwhile (see ask).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        PlatformServer server = PlatformServer.start(URI.create(ServerConfig.getServerHost()).getPort());
        AppHost host = new AppHost();
        host.launch();
        host.settle(1500);
        show(host, 0);
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            String[] kv = step.trim().split(":", 2);
            if (kv[0].equals("click")) {
                host.click(kv[1]);
            } else if (kv[0].equals("type")) {
                String[] target = kv[1].split("=", 2);
                host.type(target[0], target[1]);
            } else if (kv[0].equals("wait")) {
                host.settle(Long.parseLong(kv[1]));
            } else if (kv[0].equals("tap")) {
                host.tap(kv[1]);
            } else if (kv[0].equals("ask")) {
                host.type(kv[1], ask(host, kv[1]));
            }
            host.settle(1500);
            System.out.println("step " + (++n) + ": " + step.trim());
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
        answer.delete();
        System.out.println("ASK: " + idName + " (write the text to " + answer.getPath() + ")");
        for (int i = 0; i < 3000 && !answer.exists(); i++) {
            host.settle(100);
        }
        host.settle(200);
        String text = new String(java.nio.file.Files.readAllBytes(answer.toPath()), "UTF-8").trim();
        answer.delete();
        return text;
    }

    private static void show(AppHost host, int step) throws Exception {
        File png = host.screenshot(new File("target/start/screen-" + step + ".png"));
        System.out.println("SCREEN: " + host.describe() + "  (" + png.getPath() + ")");
    }
}
