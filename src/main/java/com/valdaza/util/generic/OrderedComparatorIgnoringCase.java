package com.valdaza.util.generic;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders CSV header names by their position in a given list, ignoring case.
 */
public class OrderedComparatorIgnoringCase implements Comparator<String> {

	private List<String> predefinedOrder;

	public OrderedComparatorIgnoringCase(String[] predefinedOrder) {
		this.predefinedOrder = new ArrayList<String>();
		for (String item : predefinedOrder) {
			this.predefinedOrder.add(item.toLowerCase());
		}
	}

	@Override
	public int compare(String o1, String o2) {
		return Integer.compare(predefinedOrder.indexOf(o1.toLowerCase()), predefinedOrder.indexOf(o2.toLowerCase()));
	}
}
