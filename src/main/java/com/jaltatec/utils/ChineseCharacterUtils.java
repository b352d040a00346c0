/*
 * Converts Chinese text to toneless lowercase pinyin through pinyin4j, either as full syllables or
 * as initial letters, leaving other characters in place. Both methods share one loop: characters
 * above 128 are looked up, the rest are copied, and a failed lookup copies the character
 * unchanged.
 */
package com.jaltatec.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class ChineseCharacterUtils {

	/**
	 * 将字符串中的中文转化为拼音,其他字符不变
	 */
	public static String getQuanPin(String inputString) {
		String output = "";
		if(inputString == null){
			return "";
		}
		char[] input = inputString.toCharArray();
		HanyuPinyinOutputFormat formatter = new HanyuPinyinOutputFormat();
		// 输出设置，大小写，音标方式
		formatter.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		formatter.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < input.length; i++) {
			// Code 128 itself is copied directly; only higher values are looked up, and a
			// character with several readings uses only the first array entry.
			if (input[i] > 128) {
				try {
					// The code point 0x3001 is skipped, so it vanishes from the output instead of
					// being copied.
					if(0x3001 == input[i]){
						continue;
					}
					output += PinyinHelper.toHanyuPinyinStringArray(input[i],
							formatter)[0];
				} catch (Exception e) {
					// A char with no reading makes the lookup fail, and it is copied unchanged.
					output += java.lang.Character.toString(input[i]);
				}
			} else {
				output += java.lang.Character.toString(input[i]);
			}
		}
		return output;
	}

	/**
	 * 将字符串中的中文转化为小写的拼音首字母,其他字符不变（拼音首字母使用时 要 转大写）
	 */
	public static String getJianPin(String inputString) {
		String output = "";
		if(inputString == null){
			return "";
		}
		char[] input = inputString.toCharArray();
		HanyuPinyinOutputFormat formatter = new HanyuPinyinOutputFormat();
		// 输出设置，大小写，音标方式
		formatter.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		formatter.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < input.length; i++) {
			if (input[i] > 128) {
				try {
					if(0x3001 == input[i]){
						continue;
					}
					// Takes the first letter of the first reading, so 测试 becomes cs; callers
					// uppercase it themselves.
					output += PinyinHelper.toHanyuPinyinStringArray(input[i],
							formatter)[0].charAt(0);
				} catch (Exception e) {
					output += java.lang.Character.toString(input[i]);
				}
			} else {
				output += java.lang.Character.toString(input[i]);
			}
		}
		return output;
	}

	/**
	 * Prints an empty line for the empty input, then ceshiceshi.
	 */
	public static void main(String[] args) {
		System.out.println(getJianPin("").toUpperCase());
		System.out.println(getQuanPin("测试测试"));
	}
}
