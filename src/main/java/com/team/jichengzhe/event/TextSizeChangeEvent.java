package com.team.jichengzhe.event;

/**
 * Posted when the text size is saved; index is into FontSizeConstants.tipFontSize.
 */
public class TextSizeChangeEvent {

    public int index;

    public TextSizeChangeEvent(int index) {
        this.index = index;
    }
}
