/*
 * Carries a picture list and a starting index to the full-screen preview as one value; both are
 * fixed at construction.
 */
package com.landalin.invoiceocrlib.utils.photo;

import java.util.List;

/**
 * Hands the pictures to page through, and the one to open on, to the picture pickers' full-screen preview (posted
 * sticky before the preview starts).
 */
public class ShowBigPictureEvent {
    private final List<SelectModel> mFiles;
    private final int position;

    public ShowBigPictureEvent(List<SelectModel> mFiles, int position) {
        // The list is kept as passed, not copied.
        this.mFiles = mFiles;
        this.position = position;
    }

    public List<SelectModel> getmFiles() {
        return mFiles;
    }

    public int getPosition() {
        return position;
    }
}
