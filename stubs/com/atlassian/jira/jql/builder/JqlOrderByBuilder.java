// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.jql.builder;

import com.atlassian.query.order.SortOrder;

import java.util.LinkedList;

/** Each sort is added last, or first when it is made the primary sort. */
public class JqlOrderByBuilder {
	private final LinkedList<String> sorts = new LinkedList<String>();

	String getJql() {
		return sorts.isEmpty() ? "" : " ORDER BY " + String.join(", ", sorts);
	}

	private JqlOrderByBuilder sort(String field, SortOrder order, boolean makePrimarySort) {
		if (makePrimarySort) {
			sorts.addFirst(field + " " + order);
		} else {
			sorts.addLast(field + " " + order);
		}
		return this;
	}

	public JqlOrderByBuilder createdDate(SortOrder order, boolean makePrimarySort) {
		return sort("created", order, makePrimarySort);
	}

	public JqlOrderByBuilder issueType(SortOrder order, boolean makePrimarySort) {
		return sort("issuetype", order, makePrimarySort);
	}

	public JqlOrderByBuilder status(SortOrder order, boolean makePrimarySort) {
		return sort("status", order, makePrimarySort);
	}

	public JqlOrderByBuilder resolution(SortOrder order, boolean makePrimarySort) {
		return sort("resolution", order, makePrimarySort);
	}

	public JqlOrderByBuilder project(SortOrder order, boolean makePrimarySort) {
		return sort("project", order, makePrimarySort);
	}

	public JqlOrderByBuilder updatedDate(SortOrder order, boolean makePrimarySort) {
		return sort("updated", order, makePrimarySort);
	}
}
