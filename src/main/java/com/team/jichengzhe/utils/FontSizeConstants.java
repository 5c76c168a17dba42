package com.team.jichengzhe.utils;

public class FontSizeConstants {

    /**
     * The text sizes (sp) that the text-size setting offers, an index each; index 1 is the
     * layouts' own size.
     */
    public static final float[] tipFontSize = {12, 14, 16, 18, 20};
}
