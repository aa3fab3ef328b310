package com.valdaza.util.generic;

import org.apache.commons.lang3.StringEscapeUtils;

/***
 * String 工具
 */
public class StringUtil { 
	private StringUtil() {
	}
	/**
	 * 字串轉NCR
	 * 
	 * @param value
	 * @return
	 */
	public static String StringToNcr(String value) {
		StringBuilder sb = new StringBuilder();
		try {
			// A null value gives an empty string, because the exception is swallowed. A char that
			// Big5 cannot encode comes back as "?" and is written as a numeric character reference.
			for (char tmp : value.toCharArray()) {
				String newStr = new String(String.valueOf(tmp).getBytes("BIG5"), "BIG5");

				// A String never equals a char, so the second test is always true, and a literal
				// "?" is kept only because it falls into the else branch.
				if ("?".equals(newStr) && !"?".equals(tmp)) {
					sb.append("&#").append((int) tmp).append(";");
				} else {
					sb.append(tmp);
				}
			}
		} catch (Exception e) {
		}
		return sb.toString();
	}

	/**
	 * NCR轉字串
	 * 
	 * @param value
	 * @return
	 */
	public static String NcrToString(String value) {
		return StringEscapeUtils.unescapeHtml3(value);
	}

	/**
	 * true: null/空字串
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		boolean result = false;
		// 是null或值為空字串
		if (str == null || "".equals(str.trim())) {
			result = true;
		}

		return result;
	}
	
	/**
	 * 全形 轉 半形
	 * @param str
	 * @return
	 */
	public static String fullToHalf(String str) {
		
		if (!StringUtil.isEmpty(str)) {
			char[] charValue = str.toCharArray();
			
			for ( char c : charValue) {
				// Ideographic spaces become ASCII spaces. Example: U+FF21 minus 65248 is 65, the
				// letter A.
				str = str.replaceAll("　", " ");
				//  將所有「全形（65281-65374）」經過運算轉換成「半形（33-126）」。
				if (c >= 65281 && c <= 65374) {
					str = str.replace(c, Character.toChars((int) c - 65248)[0]);
				}
				
			}
		}
		
		return str;
	}
	
	/**
	 * 半形 轉 全形
	 * @param str
	 * @return
	 */
	public static String halfTofull(String str) {
		
		if (!StringUtil.isEmpty(str)) {
			char[] charValue = str.toCharArray();
			
			for ( char c : charValue) {
				// Half to full first turns every ASCII space into an ideographic space. Example:
				// 65 plus 65248 is U+FF21.
				str = str.replaceAll(" ", "　");
				//  將所有「半形（33-126）」經過運算轉換成「全形（65281-65374）」。
				if (c >= 33 && c <= 126) {
					str = str.replace(c, Character.toChars((int) c + 65248)[0]);
				}
				
			}
		}
		
		return str;
	}
	
	/**
	 * 判斷值是否為數字
	 * @param str
	 * @return
	 */
	public static Boolean isInteger(String str) {
		// Null, blank, decimals and values beyond int range all return false.
		if (str != null) {
			try {
				Integer.valueOf(str);
				return true;
			} catch (Exception e) {
				return false;
			}

		}
		return false;

	}
}
