// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue;

import java.util.HashMap;
import java.util.Map;

public class IssueManager {
	private final Map<Long, Issue> issues = new HashMap<Long, Issue>();

	public void addIssue(Issue issue) {
		issues.put(issue.getId(), issue);
	}

	/** Null when no issue has that id (any more). */
	public Issue getIssueObject(Long id) {
		return issues.get(id);
	}
}
