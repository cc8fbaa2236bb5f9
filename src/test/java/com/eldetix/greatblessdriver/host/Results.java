package com.eldetix.greatblessdriver.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Android's part that AppHost does not play: a finished activity's result goes back to the one that
 * started it for a result; a gallery answers a "pick an image" request with a picture.
 */
public final class Results {

    private Results() {
    }

    /** Hands the result of finished (started for a result by caller) to caller's onActivityResult. */
    public static void deliver(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The gallery's answer to asker's ACTION_GET_CONTENT image request: the given picture. */
    public static void pickImage(Activity asker, File picture) {
        Intent request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
