// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue.search;

import com.atlassian.jira.issue.Issue;

import java.util.List;

public class SearchResults {
	private final List<Issue> issues;

	public SearchResults(List<Issue> issues) {
		this.issues = issues;
	}

	public List<Issue> getIssues() {
		return issues;
	}
}
