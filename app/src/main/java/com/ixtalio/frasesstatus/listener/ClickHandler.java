package com.ixtalio.frasesstatus.listener;

import android.view.View;

/**
 * Forwards clicks to a callback together with the id it was created with.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(final int position, final View view);
    }

    /**
     * Must not be null, because it is dereferenced on every click.
     */
    final ClickCallback callback;
    /**
     * Fixed at construction and passed unchanged as the first argument of onItemClick.
     */
    final int position;

    public ClickHandler(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
