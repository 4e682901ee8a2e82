// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.web.action;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.user.ApplicationUser;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/** The host sets the request parameters through the action's setters, then calls execute(). */
public class JiraWebActionSupport {
	protected Collection<String> errorMessages;
	private final Map<String, String> errors = new HashMap<String, String>();

	public Map<String, String> getErrors() {
		return errors;
	}

	public ApplicationUser getLoggedInUser() {
		return ComponentAccessor.getJiraAuthenticationContext().getLoggedInUser();
	}

	/** No HTTP request is served here. */
	public HttpServletRequest getHttpRequest() {
		return null;
	}

	public String execute() throws Exception {
		// Runs doExecute directly; Jira validates first and returns early on errors.
		return doExecute();
	}

	protected String doExecute() throws Exception {
		return "success";
	}
}
