// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.security;

import com.atlassian.jira.project.Project;
import com.atlassian.jira.security.plugin.ProjectPermissionKey;
import com.atlassian.jira.user.ApplicationUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the grants the host made: a permission on a project for a user name. */
public class PermissionManager {
	private final Map<String, List<Project>> grants = new HashMap<String, List<Project>>();

	public void grant(ProjectPermissionKey permission, Project project, ApplicationUser user) {
		grants.computeIfAbsent(permission + "|" + user.getName(), grantee -> new ArrayList<Project>()).add(project);
	}

	public Collection<Project> getProjects(ProjectPermissionKey permission, ApplicationUser user) {
		return user == null ? new ArrayList<Project>() : grants.getOrDefault(permission + "|" + user.getName(), new ArrayList<Project>());
	}

	/**
	 * Only grant() calls count here; Jira goes through the project's permission scheme.
	 */
	public boolean hasPermission(ProjectPermissionKey permission, Project project, ApplicationUser user) {
		return project != null && getProjects(permission, user).contains(project);
	}
}
