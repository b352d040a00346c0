/*
 * Holds one pickable picture's path and kind, which nothing shown changes after construction, so
 * it can serve as a map key or set member.
 */
package com.landalin.invoiceocrlib.utils.photo;

/**
 * A picture offered for picking: its file path and its kind (1 = a picture file).
 */
public class SelectModel {
    private String path;
    private int type;

    public SelectModel(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    /** The same file is the same picture, wherever it was listed. */
    @Override
    public boolean equals(Object o) {
        // The type must match as well as the path, so one path listed with two kinds counts as two
        // entries.
        return o instanceof SelectModel && ((SelectModel) o).path.equals(path) && ((SelectModel) o).type == type;
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + type;
    }
}
