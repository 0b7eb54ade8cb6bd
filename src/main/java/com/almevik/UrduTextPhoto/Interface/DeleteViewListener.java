/*
 * Holds either a view or an enable flag, and each setter stores the given DeleteListener and calls
 * its matching callback straight away.
 */
package com.almevik.UrduTextPhoto.Interface;

import android.view.View;

public class DeleteViewListener {
    boolean enable;
    View view;
     DeleteListener delListener = null;
    public DeleteViewListener(View view) {
        this.view = view;
    }
    public DeleteViewListener(boolean enable) {
        this.enable = enable;

    }
    public void setEnableListener(DeleteListener delListener){
        this.delListener = delListener;
        // This fires at registration; after the View constructor, enable is still false.
        this.delListener.EnableListener(enable);
    }
    public void setHoverListener(DeleteListener delListener){
        this.delListener = delListener;
        this.delListener.HoverView();
    }

    public void setDeleteListener(DeleteListener delListener){
        this.delListener = delListener;
        // After the boolean constructor, view is null here.
        this.delListener.DeleteView(view);
    }


   }
