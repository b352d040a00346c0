/*
 * Holds a display name with its pinyin and an index letter, and orders beans by that letter so the
 * "#" group comes after A–Z. setName(String) derives the pinyin and the letter, and from then on
 * setFirstLetter is ignored. setName(name, false) stores only the name, so the pinyin and the
 * letter must then be set by hand.
 */
package com.landalin.commonviews.pinyinsort;

import android.util.Log;

import com.landalin.citylinkage.pinyinsort.Cn2Spell;

public class PinYinSortBean implements Comparable<PinYinSortBean> {

    private String name;
    private String firstLetter;
    private String pinyin;
    /**
     * Becomes true once setName(String) runs, and stays true, so later setFirstLetter calls have
     * no effect.
     */
    private boolean isNeedAuto;

    public String getName() {
        return name;
    }

    /**
     * With needAutoUseName false only the name changes; pinyin, firstLetter and isNeedAuto keep
     * their previous values.
     */
    public void setName(String name, boolean needAutoUseName) {
        if (needAutoUseName) {
            setName(name);
        } else {
            this.name = name;
        }
    }

    public void setName(String name) {
        isNeedAuto = true;
        this.name = name;
        Log.d("TAG11111", "setName: " + name);
        pinyin = Cn2Spell.getPinYin(name);
        Log.d("TAG11111", "setName:pinyin =  " + pinyin);
        firstLetter = pinyin.substring(0, 1).toUpperCase();
        // Any first character that is not A–Z after upper-casing, such as a digit, goes into the
        // "#" bucket.
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setFirstLetter(String firstLetter) {
        if (!isNeedAuto) {
            this.firstLetter = firstLetter;
        }
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(PinYinSortBean o) {
        // Only first letters are compared, so two names under the same letter compare as 0; e.g.
        // "B" against "#" gives -1, which places B first.
        if (firstLetter.equals("#") && !o.firstLetter.equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.firstLetter.equals("#")) {
            return -1;
        } else {
            return firstLetter.compareToIgnoreCase(o.firstLetter);
        }
    }
}
