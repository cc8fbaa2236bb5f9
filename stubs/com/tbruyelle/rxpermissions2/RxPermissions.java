// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the host Activity for runtime permissions and
// emits true when every one of them is granted (read back with checkSelfPermission after the user answered).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** One item: true if all permissions are granted once the user has answered, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                if (allGranted(permissions)) {
                    emitResult(emitter, permissions);
                    return;
                }
                if (!(activity instanceof ComponentActivity)) {
                    // No result callback to wait for: ask, and report what is granted now.
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                    // The real RxPermissions waits for the user's answer here as well; this stub
                    // emits at once, so a permission not granted before gives false even if the
                    // user grants it.
                    emitResult(emitter, permissions);
                    return;
                }
                final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher.get().unregister();
                                emitResult(emitter, permissions);
                            }
                        }));
                launcher.get().launch(permissions);
            }
        });
    }

    /** True when the system would show a rationale for every permission not granted yet. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    private void emitResult(ObservableEmitter<Boolean> emitter, String[] permissions) {
        if (!emitter.isDisposed()) {
            emitter.onNext(allGranted(permissions));
            emitter.onComplete();
        }
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
