// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.bc.issue.search;

import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.search.SearchException;
import com.atlassian.jira.issue.search.SearchResults;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates no JQL: every query finds all the issues held here. It keeps each query it is given, in
 * order, so that they can be read.
 */
public class SearchService {
	private final List<Issue> issues = new ArrayList<Issue>();
	private final List<Query> queries = new ArrayList<Query>();

	public void addIssue(Issue issue) {
		issues.add(issue);
	}

	public List<Query> getQueries() {
		return queries;
	}

	public Long searchCount(ApplicationUser user, Query query) throws SearchException {
		queries.add(query);
		// Unlike Jira, this count also ignores the user's permissions.
		return (long) issues.size();
	}

	public SearchResults search(ApplicationUser user, Query query, PagerFilter pager) throws SearchException {
		queries.add(query);
		int from = Math.min(pager.getStart(), issues.size());
		int to = (int) Math.min((long) from + pager.getMax(), issues.size());
		return new SearchResults(new ArrayList<Issue>(issues.subList(from, to)));
	}
}
