// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.ofbiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ofbiz.core.entity.EntityCondition;
import org.ofbiz.core.entity.GenericValue;

/** Holds the rows of each entity in memory. */
public class OfBizDelegator {
	private final Map<String, List<GenericValue>> entities = new HashMap<String, List<GenericValue>>();

	public GenericValue createValue(String entity, Map<String, Object> fields) {
		GenericValue row = new GenericValue(fields);
		entities.computeIfAbsent(entity, name -> new ArrayList<GenericValue>()).add(row);
		return row;
	}

	/**
	 * The rows that match the condition, ordered by each "field" or "field desc" in turn. Every
	 * column is returned whatever fieldsToSelect names.
	 */
	public List<GenericValue> findByCondition(String entity, EntityCondition condition, Collection<String> fieldsToSelect, List<String> orderBy) {
		List<GenericValue> found = new ArrayList<GenericValue>();
		for (GenericValue row : entities.getOrDefault(entity, new ArrayList<GenericValue>())) {
			if (condition.matches(row)) {
				found.add(row);
			}
		}
		for (int i = orderBy.size() - 1; i >= 0; i--) {
			final String[] order = orderBy.get(i).trim().split("\\s+");
			Comparator<GenericValue> byField = new Comparator<GenericValue>() {
				@SuppressWarnings({ "unchecked", "rawtypes" })
				public int compare(GenericValue left, GenericValue right) {
					// A null in an ordered field throws here; the database sorts nulls instead.
					return ((Comparable) left.get(order[0])).compareTo(right.get(order[0]));
				}
			};
			// Sorting is stable, so sorting by the last key first leaves the first key in charge.
			Collections.sort(found, order.length > 1 && "desc".equalsIgnoreCase(order[1]) ? Collections.reverseOrder(byField) : byField);
		}
		return found;
	}
}
