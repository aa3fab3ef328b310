/*
 * Loads the properties file once, when the class is initialised, into a static Properties object.
 * get then checks System.getProperty first on every call, so a system property set after loading
 * still overrides the file value.
 */
package com.valdaza.util.generic;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Application settings from the classpath file /ap-env.properties; a system property of the same key wins.
 */
public class ApEvn {

	/**
	 * Static initialisation runs load exactly once; a read failure therefore surfaces as
	 * ExceptionInInitializerError on first use of the class.
	 */
	private static final Properties PROPERTIES = load();

	private static Properties load() {
		Properties properties = new Properties();
		try (InputStream in = ApEvn.class.getResourceAsStream("/ap-env.properties")) {
			// A missing resource is not an error: the result is an empty Properties, and get falls
			// back to system properties alone.
			if (in != null) {
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					properties.load(reader);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read /ap-env.properties", e);
		}
		return properties;
	}

	public static String get(String key) {
		String value = System.getProperty(key);
		// Returns null when neither source has the key.
		return value != null ? value : PROPERTIES.getProperty(key);
	}
}
