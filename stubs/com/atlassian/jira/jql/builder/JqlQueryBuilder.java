// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.jql.builder;

import com.atlassian.query.Query;

/** Builds a query from its where clause and its sorts. */
public class JqlQueryBuilder {
	private final JqlClauseBuilder where = new JqlClauseBuilder(this);
	private final JqlOrderByBuilder orderBy = new JqlOrderByBuilder();

	public static JqlQueryBuilder newBuilder() {
		return new JqlQueryBuilder();
	}

	public JqlClauseBuilder where() {
		return where;
	}

	public JqlOrderByBuilder orderBy() {
		return orderBy;
	}

	/**
	 * Package-private here; Jira's buildQuery() is public.
	 */
	Query buildQuery() {
		return new Query(where.getJql() + orderBy.getJql());
	}
}
