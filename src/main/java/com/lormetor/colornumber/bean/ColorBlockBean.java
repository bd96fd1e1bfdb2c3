package com.lormetor.colornumber.bean;

import android.support.annotation.NonNull;

/**
 * Pairs an int key with a block count and an index, and sorts by block count from largest to
 * smallest.
 */
public class ColorBlockBean implements Comparable<ColorBlockBean> {
    private int key, blockCount, index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * index is left at 0 until setIndex is called.
     */
    public ColorBlockBean(int key, int blockCount) {
        this.key = key;
        this.blockCount = blockCount;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    @Override
    public int compareTo(@NonNull ColorBlockBean colorBlockBean) {
        if (colorBlockBean.getBlockCount() > blockCount) {
            return 1;
        } else if (colorBlockBean.getBlockCount() < blockCount) {
            return -1;
        } else {
            return 0;
        }
    }
}
