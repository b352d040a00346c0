// Stand-in for com.razerdp:AnimatedPieView (not served by any registry): one slice of the pie.
package com.razerdp.widget.animatedpieview.data;

/** One slice: its share (0..1 of the whole), fill colour, label text and label colour. */
public class SimplePieInfo {
    private final double value;
    private final int color;
    private final String desc;
    private final int labelColor;

    public SimplePieInfo(double value, int color, String desc, int labelColor) {
        this.value = value;
        this.color = color;
        this.desc = desc;
        this.labelColor = labelColor;
    }

    public double getValue() { return value; }

    public int getColor() { return color; }

    public String getDesc() { return desc; }

    public int getLabelColor() { return labelColor; }
}
