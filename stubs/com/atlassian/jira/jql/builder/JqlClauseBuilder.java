// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.jql.builder;

import com.atlassian.query.Query;
import com.atlassian.query.clause.Clause;

import java.util.Date;

/** Writes the where clause's JQL in the order of the calls. */
public class JqlClauseBuilder {
	private final JqlQueryBuilder parent;
	private final StringBuilder jql = new StringBuilder();

	JqlClauseBuilder(JqlQueryBuilder parent) {
		this.parent = parent;
	}

	JqlClauseBuilder append(String text) {
		jql.append(text);
		return this;
	}

	String getJql() {
		return jql.toString();
	}

	public JqlClauseBuilder unresolved() {
		return resolution().isEmpty();
	}

	public JqlClauseBuilder and() {
		return append(" AND ");
	}

	public ConditionBuilder assignee() {
		return new ConditionBuilder("assignee", this);
	}

	public ConditionBuilder reporter() {
		return new ConditionBuilder("reporter", this);
	}

	public ConditionBuilder resolution() {
		return new ConditionBuilder("resolution", this);
	}

	public ConditionBuilder resolutionDate() {
		return new ConditionBuilder("resolutiondate", this);
	}

	public ConditionBuilder created() {
		return new ConditionBuilder("created", this);
	}

	public ConditionBuilder watcher() {
		return new ConditionBuilder("watcher", this);
	}

	public JqlClauseBuilder issueType(String... ids) {
		return new ConditionBuilder("issuetype", this).in(ids);
	}

	public JqlClauseBuilder createdAfter(Date date) {
		return created().gtEq(date);
	}

	public JqlClauseBuilder addClause(Clause clause) {
		return append(clause.toString());
	}

	/** The whole query: this where clause and the parent builder's sorts. */
	public Query buildQuery() {
		return parent.buildQuery();
	}
}
