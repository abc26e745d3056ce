/*
 * View click listener that fixes a position when it is built and, on every click, passes that
 * position and the clicked view to a PositionClickHandler.
 */
package android.support.v4.app.clicklistener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickHandler {
        void onItemClick(int position,View view);
    }

    final int position;
    final PositionClickHandler listener;

    public PositionClickListener(PositionClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position,view);
    }
}
