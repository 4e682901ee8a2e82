// Stand-in for Jira's API (the host is not served by any registry): only the members the plug-in calls.
package com.atlassian.jira.security.plugin;

/** Two keys with the same text are the same permission. */
public class ProjectPermissionKey {
	private final String key;

	public ProjectPermissionKey(String key) {
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ProjectPermissionKey && key.equals(((ProjectPermissionKey) other).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return key;
	}
}
