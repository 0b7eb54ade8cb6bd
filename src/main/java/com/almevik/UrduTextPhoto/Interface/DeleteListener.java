/*
 * Callbacks DeleteViewListener fires: delete with a view, hover, and an enable flag.
 */
package com.almevik.UrduTextPhoto.Interface;

import android.view.View;

public interface DeleteListener {
    public void DeleteView(View deleteview);
    public void HoverView();
    public void EnableListener(boolean enable);

}
