/*
 * Small string checks and formats: parse-based number tests, two-decimal money text, a countdown
 * string and an HTML colouring helper.
 */
package com.pelrerex.hp.utils;

import android.text.Html;

import java.text.DecimalFormat;

/**
 * 字符串工具
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		// Whitespace only, and the literal text "null", also count as empty.
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	/**
	 * Any parse failure, null included, gives false; " 12" is not an integer here because parseInt
	 * does not trim.
	 */
	public static boolean isInteger(String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isLong(String str) {
		try {
			Long.parseLong(str);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isFloat(String str) {
		try {
			Float.parseFloat(str);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** 两位小数, 如 493.80 */
	public static String m2D(Double d) {
		return new DecimalFormat("0.00").format(d);
	}

	/** 倒计时文字: X天 (有天数时) + X小时X分X秒 */
	public static String formatLong(long seconds) {
		// Example: 90061 seconds gives 1天1小时1分1秒. Under a day the day part is dropped, so 3661
		// gives 1小时1分1秒.
		long day = seconds / 86400;
		StringBuilder str = new StringBuilder();
		if (day > 0) {
			str.append(day).append("天");
		}
		str.append(seconds % 86400 / 3600).append("小时").append(seconds % 3600 / 60).append("分")
				.append(seconds % 60).append("秒");
		return str.toString();
	}

	/** 把 value 以 color 着色后填入 template 的 %s */
	public static CharSequence assembleString(String template, String value, String color) {
		// Every %s in the template is replaced, not only the first.
		return Html.fromHtml(template.replace("%s", "<font color=\"" + color + "\">" + value + "</font>"));
	}
}
