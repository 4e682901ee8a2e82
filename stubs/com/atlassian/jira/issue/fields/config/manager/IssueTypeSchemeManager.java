// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.issue.fields.config.manager;

import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.project.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueTypeSchemeManager {
	private final Map<Long, List<IssueType>> schemes = new HashMap<Long, List<IssueType>>();

	/** Appends the issue type to the project's scheme, which keeps this order. */
	public void addIssueType(Project project, IssueType issueType) {
		schemes.computeIfAbsent(project.getId(), id -> new ArrayList<IssueType>()).add(issueType);
	}

	public Collection<IssueType> getIssueTypesForProject(Project project) {
		return schemes.getOrDefault(project.getId(), new ArrayList<IssueType>());
	}
}
