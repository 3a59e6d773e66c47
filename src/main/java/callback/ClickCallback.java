package callback;

import android.view.View;

/** A click listener that reports its numbered source to one Listener. */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int id;

    public ClickCallback(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(id, view);
    }

    public interface Listener {
        void onCallbackClick(int id, View view);
    }
}
