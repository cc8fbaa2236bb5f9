/*
 * Delivers activity results to a nested fragment. While the fragment is started, an Otto
 * subscriber on the shared ActivityResultBus passes each ActivityResultEvent's request code,
 * result code and data to this fragment's own onActivityResult.
 */
package com.lannovan.thecheeselibrary.fragment.support.v4.app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannovan.thecheeselibrary.fragment.support.v4.app.bus.ActivityResultBus;
import com.lannovan.thecheeselibrary.fragment.support.v4.app.bus.ActivityResultEvent;
import com.squareup.otto.Subscribe;

/**
 * A base Fragment class for grandchildren fragments using in Nested Fragment environment for handling
 * onActivityResult() event created directly by startActivityForResult().
 */
public class NestedActivityResultFragment extends Fragment {

    private Object busSubscriber = new Object() {
        @Subscribe
        public void onActivityResultReceived(ActivityResultEvent event) {
            int requestCode = event.getRequestCode();
            int resultCode = event.getResultCode();
            Intent data = event.getData();
            NestedActivityResultFragment.this.onActivityResult(
                    requestCode, resultCode, data);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events are handled
        // only while the fragment is started.
        ActivityResultBus.getInstance().register(busSubscriber);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityResultBus.getInstance().unregister(busSubscriber);
    }
}
