/*
 * Turns any JSON value into a list: arrays are deserialized element by element, and every other
 * value (object, string, number) becomes an empty ArrayList.
 */
package com.valdaza.util.generic;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Gson deserializer for lists that reads any non-array value (such as "") as an empty list.
 */
public class EmptyListDeserializer implements JsonDeserializer<List<?>> {

	@Override
	public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		List<Object> list = new ArrayList<Object>();
		if (json.isJsonArray()) {
			Type elementType = Object.class;
			// The element type comes from the declared list type: List<Foo> gives Foo, List<?
			// extends Foo> gives Foo, and a raw List keeps Object.
			if (typeOfT instanceof ParameterizedType) {
				elementType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
				if (elementType instanceof WildcardType) {
					elementType = ((WildcardType) elementType).getUpperBounds()[0];
				}
			}
			for (JsonElement element : json.getAsJsonArray()) {
				// Each element goes back through the Gson context, so element types use whatever
				// adapters Gson has registered for them.
				list.add(context.deserialize(element, elementType));
			}
		}
		return list;
	}
}
