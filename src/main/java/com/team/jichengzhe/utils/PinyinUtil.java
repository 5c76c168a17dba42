package com.team.jichengzhe.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static boolean isChinese(String str) {
        return str.matches(".*[\\u4e00-\\u9fa5].*");
    }

    /**
     * The first-listed pinyin of a Chinese character, or null for other characters.
     */
    private static String pinyin(char c) {
        try {
            String[] spells = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return spells == null || spells.length == 0 ? null : spells[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * The initials in lower case: "张三" gives "zs"; other characters are kept (lower-cased).
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String spell = pinyin(c);
            sb.append(spell == null ? Character.toLowerCase(c) : spell.charAt(0));
        }
        return sb.toString();
    }

    /**
     * The whole pinyin in lower case: "张三" gives "zhangsan".
     */
    public static String getFullSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String spell = pinyin(c);
            sb.append(spell == null ? String.valueOf(Character.toLowerCase(c)) : spell);
        }
        return sb.toString();
    }

    /**
     * The upper-case first letter, or "#" where the name does not start with a letter or a
     * Chinese character.
     */
    public static String getPinYinFristHeadChar(String str) {
        char c = str.charAt(0);
        String spell = pinyin(c);
        if (spell != null) {
            c = spell.charAt(0);
        }
        return c < 128 && Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
    }
}
