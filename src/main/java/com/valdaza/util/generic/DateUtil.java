/*
 * Converts between strings and Dates with a caller-supplied SimpleDateFormat pattern, treating
 * null or blank input as no date.
 */
package com.valdaza.util.generic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Date parse and format helpers (null or blank in, null out).
 */
public class DateUtil {

	public static Date parse(String date, String pattern) {
		if (StringUtils.isBlank(date)) {
			return null;
		}
		try {
			// A new formatter per call means no formatter is shared between threads.
			return new SimpleDateFormat(pattern).parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException("cannot parse date '" + date + "' as " + pattern, e);
		}
	}

	public static String format(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}
}
