// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.security;

import com.atlassian.jira.user.ApplicationUser;

public class JiraAuthenticationContext {
	private ApplicationUser loggedInUser;

	public ApplicationUser getLoggedInUser() {
		return loggedInUser;
	}

	public void setLoggedInUser(ApplicationUser loggedInUser) {
		this.loggedInUser = loggedInUser;
	}
}
