// Stand-in for the entity engine that Jira ships (not served by any registry): it selects and orders rows held in memory.
package org.ofbiz.core.entity;

import java.sql.Timestamp;
import java.util.Map;

/** One row of an entity: its fields by name. */
public class GenericValue {
	private final Map<String, Object> fields;

	public GenericValue(Map<String, Object> fields) {
		this.fields = fields;
	}

	/**
	 * An unknown field gives null here; the entity engine throws IllegalArgumentException.
	 */
	public Object get(String name) {
		return fields.get(name);
	}

	public Long getLong(String name) {
		return (Long) get(name);
	}

	public String getString(String name) {
		return (String) get(name);
	}

	public Timestamp getTimestamp(String name) {
		return (Timestamp) get(name);
	}
}
