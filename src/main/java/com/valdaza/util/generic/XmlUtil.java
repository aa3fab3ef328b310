/*
 * Builds a bean from an XML string by recursion. parseXmlToBean reads the document with dom4j and
 * hands the root to toBean, which creates the bean through its no-argument constructor. toBean
 * then fills fields that findField matches, first from attributes, then from child elements, and
 * last from the element's own text. Simple types (String, primitives, Number subclasses, Boolean,
 * Character, Object) are produced by convert; any other field type is built by a recursive toBean
 * call on the child element. Attributes and children with no matching field are ignored.
 */
package com.valdaza.util.generic;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Maps XML onto beans by name: attributes and child elements go to fields, repeated children to lists, element text to a "value" field.
 */
public class XmlUtil {

	public static <T> T parseXmlToBean(String xml, Class<T> clazz, boolean ignoreCase) throws Exception {
		if (xml == null) {
			return null;
		}
		// Only null input short-circuits; an empty string still goes to the parser, and parse
		// errors leave through the throws clause.
		Document document = SAXReader.createDefault().read(new StringReader(xml));
		return toBean(document.getRootElement(), clazz, ignoreCase);
	}

	@SuppressWarnings("unchecked")
	private static <T> T toBean(Element element, Class<T> clazz, boolean ignoreCase) throws Exception {
		// A simple target type ends the recursion with the element's text, so <port>8443</port>
		// read into an Integer gives 8443.
		if (isSimple(clazz)) {
			return (T) convert(element.getText(), clazz);
		}
		// The class needs an accessible no-argument constructor; otherwise newInstance throws and
		// the whole parse fails.
		T bean = clazz.getDeclaredConstructor().newInstance();
		// Records the fields already set from attributes or children, so the text step below
		// cannot overwrite a field named value that was filled that way.
		List<Field> used = new ArrayList<Field>();
		for (Attribute attribute : element.attributes()) {
			Field field = findField(clazz, attribute.getName(), ignoreCase);
			// Attributes are applied only to simple-typed fields; an attribute whose name matches
			// a nested-bean or collection field is skipped.
			if (field != null && isSimple(field.getType())) {
				field.set(bean, convert(attribute.getValue(), field.getType()));
				used.add(field);
			}
		}
		for (Element child : element.elements()) {
			Field field = findField(clazz, child.getName(), ignoreCase);
			if (field == null) {
				continue;
			}
			// A collection field accumulates values: a collection already present (for example one
			// initialised in the field declaration) is reused, otherwise a new ArrayList is
			// stored. Each repeated child then adds one element, so three <item> children give
			// three entries.
			if (Collection.class.isAssignableFrom(field.getType())) {
				Collection<Object> values = (Collection<Object>) field.get(bean);
				if (values == null) {
					values = new ArrayList<Object>();
					field.set(bean, values);
				}
				values.add(toBean(child, elementClass(field), ignoreCase));
			} else {
				// A non-collection field is replaced on each match, so if the same child element
				// repeats, the last one wins.
				field.set(bean, toBean(child, field.getType(), ignoreCase));
			}
			used.add(field);
		}
		// Text goes to the value field only for a leaf element (no child elements) and only if no
		// attribute or child already set that field. The lookup passes false, so the field must be
		// named exactly value.
		Field valueField = findField(clazz, "value", false);
		if (valueField != null && !used.contains(valueField) && isSimple(valueField.getType())
				&& element.elements().isEmpty()) {
			valueField.set(bean, convert(element.getText(), valueField.getType()));
		}
		return bean;
	}

	private static Field findField(Class<?> clazz, String name, boolean ignoreCase) {
		// Hyphens become underscores before matching, so an element named svc-name finds a field
		// svc_name.
		String javaName = name.replace('-', '_');
		// Walks up the class hierarchy from the subclass, so a subclass field shadows a superclass
		// field of the same name. Static and final fields are never matched.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
					continue;
				}
				String fieldName = field.getName();
				// Case-sensitive mode also accepts the name with its first letter lowercased, so
				// <PluginId> finds pluginId; case-insensitive mode would also let pluginid match.
				boolean match = ignoreCase ? fieldName.equalsIgnoreCase(javaName)
						: fieldName.equals(javaName) || fieldName.equals(Character.toLowerCase(javaName.charAt(0)) + javaName.substring(1));
				if (match) {
					// Lets the reflective get and set calls in toBean reach private fields.
					field.setAccessible(true);
					return field;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the element class of a collection field: List<Item> gives Item, List<? extends Item>
	 * gives Item, List<Map<String, String>> gives Map, and a raw List or a type-variable argument
	 * falls back to String.
	 */
	private static Class<?> elementClass(Field field) {
		Type type = field.getGenericType();
		if (type instanceof ParameterizedType) {
			Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
			if (argument instanceof WildcardType) {
				argument = ((WildcardType) argument).getUpperBounds()[0];
			}
			if (argument instanceof Class) {
				return (Class<?>) argument;
			}
			if (argument instanceof ParameterizedType) {
				return (Class<?>) ((ParameterizedType) argument).getRawType();
			}
		}
		return String.class;
	}

	private static boolean isSimple(Class<?> type) {
		// BigDecimal counts as simple through Number. Object counts as simple too, so an Object
		// field receives the raw text.
		return type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type)
				|| type == Boolean.class || type == Character.class || type == Object.class;
	}

	private static Object convert(String text, Class<?> type) {
		// String and Object get the text untrimmed, null included.
		if (type == String.class || type == Object.class) {
			return text;
		}
		// Other types are trimmed first. Empty or missing text gives null for wrapper types and
		// the zero value for primitives through a recursive call with "0": int gives 0, boolean
		// gives false, and char gives '0'.
		String value = text != null ? text.trim() : null;
		if (value == null || value.isEmpty()) {
			return type.isPrimitive() ? convert("0", type) : null;
		}
		// Malformed numbers throw NumberFormatException, which aborts the whole parse.
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(value);
		}
		if (type == Long.class || type == long.class) {
			return Long.valueOf(value);
		}
		if (type == Double.class || type == double.class) {
			return Double.valueOf(value);
		}
		if (type == Float.class || type == float.class) {
			return Float.valueOf(value);
		}
		if (type == Short.class || type == short.class) {
			return Short.valueOf(value);
		}
		if (type == Byte.class || type == byte.class) {
			return Byte.valueOf(value);
		}
		// Boolean.valueOf yields true only for "true" in any letter case; every other text yields
		// false.
		if (type == Boolean.class || type == boolean.class) {
			return Boolean.valueOf(value);
		}
		if (type == Character.class || type == char.class) {
			// Only the first character is kept, so "yes" becomes 'y'.
			return value.charAt(0);
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(value);
		}
		// Any other simple type, such as a Number subclass not listed above, yields null.
		return null;
	}
}
