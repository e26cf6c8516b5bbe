/*
 * Stand-in for Lantern (com.github.nisrulz:lantern), which is not served here: the torch of the
 * first camera with a flash, switched through CameraManager.setTorchMode, a blinking pulse and
 * the keep-screen-on flag. Its switches carry the library's names: alwaysOnDisplay keeps the
 * display on, enableTorchMode switches the torch, pulse makes it blink.
 */
package github.nisrulz.lantern;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

public class Lantern {
    private static final long PULSE_MILLIS = 500;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraManager cameraManager;
    private String cameraId;
    private boolean torchOn, lit;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            setTorch(!lit);
            handler.postDelayed(this, PULSE_MILLIS);
        }
    };

    public Lantern(Activity activity) {
        this.activity = activity;
    }

    /** Finds a camera with a flash; false without one or without the CAMERA permission. */
    public boolean initTorch() {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    return true;
                }
            }
        } catch (CameraAccessException ignored) {
        }
        return false;
    }

    public Lantern enableTorchMode(boolean enabled) {
        torchOn = enabled;
        setTorch(enabled);
        return this;
    }

    /** Blinks the torch while enabled; stopping leaves it as {@link #enableTorchMode} last set it. */
    public Lantern pulse(boolean enabled) {
        handler.removeCallbacks(blink);
        if (enabled) {
            handler.post(blink);
        } else {
            setTorch(torchOn);
        }
        return this;
    }

    public Lantern alwaysOnDisplay(boolean enabled) {
        if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return this;
    }

    private void setTorch(boolean on) {
        lit = on;
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException ignored) {
        }
    }
}
