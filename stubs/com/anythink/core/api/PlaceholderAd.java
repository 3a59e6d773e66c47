// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// The placeholder every ad shows: a solid block with the word AD; a full-screen one has a close
// button, and its "video" ends after VIDEO_MS.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    public static final long VIDEO_MS = 5000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final java.util.Set<String> ready = new java.util.HashSet<>();

    private PlaceholderAd() {
    }

    /** Loads each placement on the next main-looper turn; it fails while the SDK is not initialised. */
    public static void load(String[] placementIds, java.util.function.Consumer<String> onLoaded,
                            java.util.function.BiConsumer<String, AdError> onFail) {
        MAIN.post(() -> {
            for (String id : placementIds) {
                if (ATSDK.isInited()) {
                    ready.add(id);
                    onLoaded.accept(id);
                } else {
                    onFail.accept(id, new AdError("sdk not initialised"));
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void remove(String placementId) {
        ready.remove(placementId);
    }

    public static TextView block(android.content.Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#2E7D32"));
        return view;
    }

    public interface VideoEvents {
        void onStart();

        void onEnd();

        void onClose();
    }

    /** Shows a full-screen placeholder video; the close button stays usable at any time. */
    public static Dialog showVideo(Activity activity, VideoEvents events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(block(activity));
        Button close = new Button(activity);
        close.setText("关闭");
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        Runnable end = events::onEnd;
        close.setOnClickListener((View v) -> {
            MAIN.removeCallbacks(end);
            dialog.dismiss();
            events.onClose();
        });
        dialog.show();
        events.onStart();
        MAIN.postDelayed(end, VIDEO_MS);
        return dialog;
    }
}
