// Stand-in for the entity engine that Jira ships (not served by any registry): it selects and orders rows held in memory.
package org.ofbiz.core.entity;

public enum EntityOperator {
	EQUALS, GREATER_THAN_EQUAL_TO, LESS_THAN_EQUAL_TO, AND;

	/** Compares a row's value with the condition's; a null on either side matches only EQUALS with both null. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	boolean compare(Object value, Object bound) {
		if (value == null || bound == null) {
			return this == EQUALS && value == bound;
		}
		int order = ((Comparable) value).compareTo(bound);
		switch (this) {
		case EQUALS:
			return order == 0;
		case GREATER_THAN_EQUAL_TO:
			return order >= 0;
		case LESS_THAN_EQUAL_TO:
			return order <= 0;
		default:
			throw new IllegalArgumentException(this + " does not compare values");
		}
	}
}
