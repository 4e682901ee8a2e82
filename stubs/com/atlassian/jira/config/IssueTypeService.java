// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.config;

import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.user.ApplicationUser;

import java.util.ArrayList;
import java.util.List;

public class IssueTypeService {
	private final List<IssueType> issueTypes = new ArrayList<IssueType>();

	public void addIssueType(IssueType issueType) {
		issueTypes.add(issueType);
	}

	/** Every user sees every issue type. */
	public Iterable<IssueType> getIssueTypes(ApplicationUser user) {
		return issueTypes;
	}
}
