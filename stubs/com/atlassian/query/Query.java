// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.query;

/** A built query; its text is the JQL, ORDER BY included. */
public class Query {
	private final String jql;

	public Query(String jql) {
		this.jql = jql;
	}

	@Override
	public String toString() {
		return jql;
	}
}
